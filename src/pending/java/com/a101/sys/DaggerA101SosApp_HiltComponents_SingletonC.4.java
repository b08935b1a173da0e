/*
 * Builds the view-model-level dependency graph. All but one of the public static accessors take a
 * ViewModelCImpl and call one of its private builders; the dashboard accessor returns a stored
 * field instead. The builders shown here assemble objects bottom-up through module provide
 * methods. For the accept-good, announcement and live-inventory features, the chain starts at the
 * singleton component's retrofit provider and runs through a service and a remote data source,
 * plus a DAO-backed local data source where the feature has one, into a repository. Shared objects
 * are only read from SingletonCImpl through its static provider accessors, and none of the
 * builders shown stores its result, so each call runs its whole chain again.
 */
package com.a101.sys;

import com.a101.sys.data.di.AcceptGoodModule;
import com.a101.sys.data.di.AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory;
import com.a101.sys.data.di.AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory;
import com.a101.sys.data.di.AcceptGoodModule_ProvideAcceptGoodRepositoryFactory;
import com.a101.sys.data.di.AcceptGoodModule_ProvideAcceptGoodServiceFactory;
import com.a101.sys.data.di.AccountModule;
import com.a101.sys.data.di.AccountModule_ProvideAccountRemoteDataSourceFactory;
import com.a101.sys.data.di.AccountModule_ProvideAccountRepositoryFactory;
import com.a101.sys.data.di.AnnouncementModule;
import com.a101.sys.data.di.AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory;
import com.a101.sys.data.di.AnnouncementModule_ProvideAnnouncementRepositoryFactory;
import com.a101.sys.data.di.AnnouncementModule_ProvideAnnouncementServiceFactory;
import com.a101.sys.data.di.AsdosLiveInventoryModule;
import com.a101.sys.data.di.AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory;
import com.a101.sys.data.di.AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory;
import com.a101.sys.data.di.AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRepositoryFactory;
import com.a101.sys.data.di.AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory;
import com.a101.sys.data.local.dao.AcceptGoodDao;
import com.a101.sys.data.local.dao.AsdosLiveInventoryDao;
import com.a101.sys.data.local.source.AcceptGoodLocalDataSource;
import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource;
import com.a101.sys.data.remote.api.AcceptGoodService;
import com.a101.sys.data.remote.api.AccountService;
import com.a101.sys.data.remote.api.AnnouncementService;
import com.a101.sys.data.remote.api.AsdosLiveInventoryService;
import com.a101.sys.data.remote.source.AcceptGoodDataSource;
import com.a101.sys.data.remote.source.AccountRemoteDataSource;
import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource;
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource;
import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.repository.AcceptGoodRepository;
import com.a101.sys.domain.repository.AccountRepository;
import com.a101.sys.domain.repository.AnnouncementRepository;
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;
import com.a101.sys.domain.repository.InventoryRepository;
import com.a101.sys.domain.usecase.additionalprocess.ActiveReactiveUseCase;
import com.a101.sys.domain.usecase.additionalprocess.GetAdditionalActionsListUseCase;
import com.a101.sys.domain.usecase.additionalprocess.GetReturnedProductsUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementDetailUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedByMeUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedToMeUseCase;
import com.a101.sys.domain.usecase.announcement.SaveAnnouncementUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditAnswersUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditListUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditQuestionsUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase;
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.casereport.AddCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportUseCase;
import com.a101.sys.domain.usecase.dashboard.GetBannerUseCase;
import com.a101.sys.domain.usecase.documents.DownloadFileUseCase;
import com.a101.sys.domain.usecase.label.LabelControlReportUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase;
import com.a101.sys.domain.usecase.login.LogoutUseCase;
import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase;
import com.a101.sys.domain.usecase.offline.GetPendingTaskCountUseCase;
import com.a101.sys.domain.usecase.offline.SecureLoginUseCase;
import com.a101.sys.domain.usecase.offline.SendPendingTasksUseCase;
import com.a101.sys.domain.usecase.orders.GetOrdersUseCase;
import com.a101.sys.domain.usecase.orders.PostOrdersUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckUseCase;
import com.a101.sys.domain.usecase.refund.GetRefundsUseCase;
import com.a101.sys.domain.usecase.refund.PostRefundUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsHeaderListUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsRowListUseCase;
import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountDataUseCase;
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetReportPdfUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.GetApprovedWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.SendWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTGroupDetailListUseCase;
import com.a101.sys.domain.usecase.skt.SaveSKTProductsUseCase;
import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase;
import com.a101.sys.domain.usecase.store.returnedproductdetail.GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase;
import com.a101.sys.domain.usecase.storedetail.GetBuddyStoresUseCase;
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;
import com.a101.sys.domain.usecase.wastage.FetchWastageListUseCase;
import com.a101.sys.domain.usecase.wastage.RegisterWastageUseCase;
import com.a101.sys.domain.usecase.waybills.bread.GetBreadMosTokenUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresPagingUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductDetailUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductTransferListUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostCheckProductTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostGetAstrasSuggestionUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.SaveAstrasSuggestionProductsUseCase;
import com.a101.sys.domain.usecase.workorder.GetResponsibleTitleByRoleUseCase;

import to.r0_2;

/**
 * Serves here as the enclosing scope for ViewModelCImpl. Because the nested class is static, it
 * has no implicit outer instance and must hold its SingletonCImpl as an explicit field.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

    /**
     * Holds the four feature modules and a link to the parent singleton component. Every object it
     * builds reads its longer-lived dependencies through that link rather than keeping its own
     * copies.
     */
    public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
        /**
         * Holds a provider, not a built object. It is not final, so readers get whatever was
         * assigned before they read it, and null if nothing was assigned.
         */
        private fm.a_2 provideDashboardUseCaseProvider;
        /**
         * Parent component reference. Every retrofit provider, DAO provider and AccountService
         * provider used below is fetched through it, so the view-model graph shares those
         * instances with the rest of the singleton graph.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * Like the three module fields below it, this is passed unchanged as the first argument to
         * its feature's provide methods. The builders never reassign it, so one module instance
         * serves every announcement binding this object builds.
         */
        private final AnnouncementModule announcementModule;
        private final AsdosLiveInventoryModule asdosLiveInventoryModule;
        private final AccountModule accountModule;
        private final AcceptGoodModule acceptGoodModule;

        // Static accessors that expose the private bindings to the other generated classes.
        public static DownloadFileUseCase accessDownloadFileUseCase(ViewModelCImpl impl) {
            // Each accessor dereferences impl, so a null argument throws NullPointerException
            // before any builder runs. Each accessor also returns whatever the builder produces on
            // that call, so two calls are two separate builds.
            return impl.downloadFileUseCase();
        }

        public static GetMyStoresUseCase accessGetMyStoresUseCase(ViewModelCImpl impl) {
            return impl.getMyStoresUseCase();
        }

        public static InventoryRepository accessInventoryRepository(ViewModelCImpl impl) {
            // Hands out a repository rather than a use case, so callers of this accessor work with
            // the data layer directly.
            return impl.inventoryRepository();
        }

        public static FeatureSwitchUseCase accessFeatureSwitchUseCase(ViewModelCImpl impl) {
            return impl.featureSwitchUseCase();
        }

        public static GetNearByStoresUseCase accessGetNearByStoresUseCase(ViewModelCImpl impl) {
            return impl.getNearByStoresUseCase();
        }

        public static LabelControlReportUseCase accessLabelControlReportUseCase(ViewModelCImpl impl) {
            return impl.labelControlReportUseCase();
        }

        public static FetchWastageListUseCase accessFetchWastageListUseCase(ViewModelCImpl impl) {
            return impl.fetchWastageListUseCase();
        }

        public static GetNotificationsUseCase accessGetNotificationsUseCase(ViewModelCImpl impl) {
            return impl.getNotificationsUseCase();
        }

        public static LogoutUseCase accessLogoutUseCase(ViewModelCImpl impl) {
            return impl.logoutUseCase();
        }

        public static GetAdditionalActionsListUseCase accessGetAdditionalActionsListUseCase(ViewModelCImpl impl) {
            return impl.getAdditionalActionsListUseCase();
        }

        public static GetOrdersUseCase accessGetOrdersUseCase(ViewModelCImpl impl) {
            return impl.getOrdersUseCase();
        }

        public static NetworkUtil accessNetworkUtil(ViewModelCImpl impl) {
            // Like the repository accessor, this exposes a utility object instead of a use case.
            return impl.networkUtil();
        }

        public static GetAnnouncementDetailUseCase accessGetAnnouncementDetailUseCase(ViewModelCImpl impl) {
            return impl.getAnnouncementDetailUseCase();
        }

        public static GetPendingTaskCountUseCase accessGetPendingTaskCountUseCase(ViewModelCImpl impl) {
            return impl.getPendingTaskCountUseCase();
        }

        public static PostCheckProductTransferUseCase accessPostCheckProductTransferUseCase(ViewModelCImpl impl) {
            return impl.postCheckProductTransferUseCase();
        }

        public static GetAnnouncementsAssignedByMeUseCase accessGetAnnouncementsAssignedByMeUseCase(ViewModelCImpl impl) {
            return impl.getAnnouncementsAssignedByMeUseCase();
        }

        public static GetPeopleByRoleCodeUseCase accessGetPeopleByRoleCodeUseCase(ViewModelCImpl impl) {
            return impl.getPeopleByRoleCodeUseCase();
        }

        public static PostGetAstrasSuggestionUseCase accessPostGetAstrasSuggestionUseCase(ViewModelCImpl impl) {
            return impl.postGetAstrasSuggestionUseCase();
        }

        public static GetAnnouncementsAssignedToMeUseCase accessGetAnnouncementsAssignedToMeUseCase(ViewModelCImpl impl) {
            return impl.getAnnouncementsAssignedToMeUseCase();
        }

        public static GetPiecemealInventoryUseCase accessGetPiecemealInventoryUseCase(ViewModelCImpl impl) {
            return impl.getPiecemealInventoryUseCase();
        }

        public static PostOrdersUseCase accessPostOrdersUseCase(ViewModelCImpl impl) {
            return impl.postOrdersUseCase();
        }

        public static GetApprovedWarehouseWayBillsUseCase accessGetApprovedWarehouseWayBillsUseCase(ViewModelCImpl impl) {
            return impl.getApprovedWarehouseWayBillsUseCase();
        }

        public static GetProductCheckDetailUseCase accessGetProductCheckDetailUseCase(ViewModelCImpl impl) {
            return impl.getProductCheckDetailUseCase();
        }

        public static PostRefundUseCase accessPostRefundUseCase(ViewModelCImpl impl) {
            return impl.postRefundUseCase();
        }

        public static GetAstrasStoresPagingUseCase accessGetAstrasStoresPagingUseCase(ViewModelCImpl impl) {
            return impl.getAstrasStoresPagingUseCase();
        }

        public static GetProductCheckUseCase accessGetProductCheckUseCase(ViewModelCImpl impl) {
            return impl.getProductCheckUseCase();
        }

        public static RegisterWastageUseCase accessRegisterWastageUseCase(ViewModelCImpl impl) {
            return impl.registerWastageUseCase();
        }

        public static GetAstrasStoresUseCase accessGetAstrasStoresUseCase(ViewModelCImpl impl) {
            return impl.getAstrasStoresUseCase();
        }

        public static GetProductDetailUseCase accessGetProductDetailUseCase(ViewModelCImpl impl) {
            return impl.getProductDetailUseCase();
        }

        public static SaveAnnouncementUseCase accessSaveAnnouncementUseCase(ViewModelCImpl impl) {
            return impl.saveAnnouncementUseCase();
        }

        public static GetAuditAnswersUseCase accessGetAuditAnswersUseCase(ViewModelCImpl impl) {
            return impl.getAuditAnswersUseCase();
        }

        public static GetProductForTransferUseCase accessGetProductForTransferUseCase(ViewModelCImpl impl) {
            return impl.getProductForTransferUseCase();
        }

        public static SaveAstrasSuggestionProductsUseCase accessSaveAstrasSuggestionProductsUseCase(ViewModelCImpl impl) {
            return impl.saveAstrasSuggestionProductsUseCase();
        }

        public static GetAuditListUseCase accessGetAuditListUseCase(ViewModelCImpl impl) {
            return impl.getAuditListUseCase();
        }

        public static GetProductTransferListUseCase accessGetProductTransferListUseCase(ViewModelCImpl impl) {
            return impl.getProductTransferListUseCase();
        }

        public static SaveAuditUseCase accessSaveAuditUseCase(ViewModelCImpl impl) {
            return impl.saveAuditUseCase();
        }

        public static GetAuditQuestionsUseCase accessGetAuditQuestionsUseCase(ViewModelCImpl impl) {
            return impl.getAuditQuestionsUseCase();
        }

        public static GetRefundsUseCase accessGetRefundsUseCase(ViewModelCImpl impl) {
            return impl.getRefundsUseCase();
        }

        public static SaveSKTProductsUseCase accessSaveSKTProductsUseCase(ViewModelCImpl impl) {
            return impl.saveSKTProductsUseCase();
        }

        public static GetAuditStatusUseCase accessGetAuditStatusUseCase(ViewModelCImpl impl) {
            return impl.getAuditStatusUseCase();
        }

        public static GetReportPdfUseCase accessGetReportPdfUseCase(ViewModelCImpl impl) {
            return impl.getReportPdfUseCase();
        }

        public static SecureLoginUseCase accessSecureLoginUseCase(ViewModelCImpl impl) {
            return impl.secureLoginUseCase();
        }

        public static GetAverageCustomerCountDataUseCase accessGetAverageCustomerCountDataUseCase(ViewModelCImpl impl) {
            return impl.getAverageCustomerCountDataUseCase();
        }

        public static GetReportsHeaderListUseCase accessGetReportsHeaderListUseCase(ViewModelCImpl impl) {
            return impl.getReportsHeaderListUseCase();
        }

        public static SendLabelCheckLogsUseCase accessSendLabelCheckLogsUseCase(ViewModelCImpl impl) {
            return impl.sendLabelCheckLogsUseCase();
        }

        public static GetAverageFinancialTurnoverDataUseCase accessGetAverageFinancialTurnoverDataUseCase(ViewModelCImpl impl) {
            return impl.getAverageFinancialTurnoverDataUseCase();
        }

        public static GetReportsRowListUseCase accessGetReportsRowListUseCase(ViewModelCImpl impl) {
            return impl.getReportsRowListUseCase();
        }

        public static SendLabelsToPrintUseCase accessSendLabelsToPrintUseCase(ViewModelCImpl impl) {
            return impl.sendLabelsToPrintUseCase();
        }

        public static GetBannerUseCase accessGetBannerUseCase(ViewModelCImpl impl) {
            return impl.getBannerUseCase();
        }

        public static GetResponsibleTitleByRoleUseCase accessGetResponsibleTitleByRoleUseCase(ViewModelCImpl impl) {
            return impl.getResponsibleTitleByRoleUseCase();
        }

        public static SendPendingTasksUseCase accessSendPendingTasksUseCase(ViewModelCImpl impl) {
            return impl.sendPendingTasksUseCase();
        }

        public static GetBreadMosTokenUseCase accessGetBreadMosTokenUseCase(ViewModelCImpl impl) {
            return impl.getBreadMosTokenUseCase();
        }

        public static GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase accessGetReturnedProductDetailByStoreCodeAndFilterByDateUseCase(ViewModelCImpl impl) {
            return impl.getReturnedProductDetailByStoreCodeAndFilterByDateUseCase();
        }

        public static SendWarehouseWayBillsUseCase accessSendWarehouseWayBillsUseCase(ViewModelCImpl impl) {
            return impl.sendWarehouseWayBillsUseCase();
        }

        public static GetBreadTurnoverReportUseCase accessGetBreadTurnoverReportUseCase(ViewModelCImpl impl) {
            return impl.getBreadTurnoverReportUseCase();
        }

        public static GetReturnedProductsUseCase accessGetReturnedProductsUseCase(ViewModelCImpl impl) {
            return impl.getReturnedProductsUseCase();
        }

        public static SetCompleteCaseReportUseCase accessSetCompleteCaseReportUseCase(ViewModelCImpl impl) {
            return impl.setCompleteCaseReportUseCase();
        }

        public static fm.a_2 accessProvideDashboardUseCaseProvider(ViewModelCImpl impl) {
            // Unlike every other accessor, this returns the stored field without building
            // anything. Callers using the same impl therefore get the same provider object, and
            // calling get() on it is left to them.
            return impl.provideDashboardUseCaseProvider;
        }

        public static GetBuddyStoresUseCase accessGetBuddyStoresUseCase(ViewModelCImpl impl) {
            return impl.getBuddyStoresUseCase();
        }

        public static GetSKTGroupDetailListUseCase accessGetSKTGroupDetailListUseCase(ViewModelCImpl impl) {
            return impl.getSKTGroupDetailListUseCase();
        }

        public static SpectoGetAllOpenRequestsUseCase accessSpectoGetAllOpenRequestsUseCase(ViewModelCImpl impl) {
            return impl.spectoGetAllOpenRequestsUseCase();
        }

        private AcceptGoodDataSource acceptGoodDataSource() {
            // Calls acceptGoodService() again on every invocation, so each remote data source is
            // paired with a service built from a fresh read of the retrofit provider.
            return AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory.provideAcceptGoodRemoteDataSource(acceptGoodModule,
                    acceptGoodService());
        }

        private AcceptGoodLocalDataSource acceptGoodLocalDataSource() {
            // Reads the DAO from the singleton provider on each call. The cast assumes that
            // provider yields an AcceptGoodDao; any other type fails here with ClassCastException.
            return AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory.provideAcceptGoodLocalDataSource(acceptGoodModule,
                    (AcceptGoodDao) SingletonCImpl.accessAcceptGoodDaoProvider(singletonCImpl).get());
        }

        private AcceptGoodRepository acceptGoodRepository() {
            // Java evaluates arguments left to right, so the remote chain runs first: retrofit
            // get, then service, then remote source. The DAO fetch and local source come after.
            // One repository call therefore triggers one retrofit get and one DAO get.
            return AcceptGoodModule_ProvideAcceptGoodRepositoryFactory.provideAcceptGoodRepository(acceptGoodModule,
                    acceptGoodDataSource(), acceptGoodLocalDataSource());
        }

        private AcceptGoodService acceptGoodService() {
            // Takes the object from the singleton's retrofit provider on every call. The cast to
            // r0_2 must match what that provider yields, or this line throws ClassCastException.
            return AcceptGoodModule_ProvideAcceptGoodServiceFactory.provideAcceptGoodService(acceptGoodModule,
                    (r0_2) SingletonCImpl.accessRetrofitProvider(singletonCImpl).get());
        }

        private AccountRemoteDataSource accountRemoteDataSource() {
            // Unlike the other three features, the account chain does not build its service here
            // from the retrofit provider. It takes a ready service from the singleton's
            // AccountService provider, so the account service is whatever that shared provider
            // returns.
            return AccountModule_ProvideAccountRemoteDataSourceFactory.provideAccountRemoteDataSource(accountModule,
                    (AccountService) SingletonCImpl.accessAccountServiceProvider(singletonCImpl).get());
        }

        private AccountRepository accountRepository() {
            // The account repository gets only a remote data source. There is no local data source
            // or DAO in this chain, so nothing here touches a local store.
            return AccountModule_ProvideAccountRepositoryFactory.provideAccountRepository(accountModule,
                    accountRemoteDataSource());
        }

        private ActiveReactiveUseCase activeReactiveUseCase() {
            // Built directly with new rather than through a module provide method. Its only input
            // is whatever storeRepository() returns at the time of the call, and the result is not
            // cached here.
            return new ActiveReactiveUseCase(storeRepository());
        }

        private AddCaseReportUseCase addCaseReportUseCase() {
            // Same pattern as above: a plain constructor call taking the result of
            // caseReportRepository(), rebuilt on every call.
            return new AddCaseReportUseCase(caseReportRepository());
        }

        private AnnouncementRemoteDataSource announcementRemoteDataSource() {
            // Pairs the announcement module with a service from announcementService(), which is
            // called again on every invocation rather than reused.
            return AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory.provideAnnouncementRemoteDataSource(announcementModule,
                    announcementService());
        }

        private AnnouncementRepository announcementRepository() {
            // A single repository call walks three builders in turn: this one,
            // announcementRemoteDataSource, and announcementService, ending in one retrofit
            // provider get. Like the account chain, it has no local data source.
            return AnnouncementModule_ProvideAnnouncementRepositoryFactory.provideAnnouncementRepository(announcementModule,
                    announcementRemoteDataSource());
        }

        private AnnouncementService announcementService() {
            // Follows the same pattern as the accept-good service. It reads the shared retrofit
            // provider and casts the result before handing it to the module, so each call produces
            // a service from the provider's current value.
            return AnnouncementModule_ProvideAnnouncementServiceFactory.provideAnnouncementService(announcementModule,
                    (r0_2) SingletonCImpl.accessRetrofitProvider(singletonCImpl).get());
        }

        private AsdosLiveInventoryLocalDataSource asdosLiveInventoryLocalDataSource() {
            // Reads the live-inventory DAO from the singleton provider on each call. A provider
            // yielding anything other than an AsdosLiveInventoryDao fails at this cast.
            return AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory.provideAsdosLiveInventoryLocalDataSource(asdosLiveInventoryModule,
                    (AsdosLiveInventoryDao) SingletonCImpl.accessAsdosLiveInventoryDaoProvider(singletonCImpl).get());
        }

        private AsdosLiveInventoryRemoteDataSource asdosLiveInventoryRemoteDataSource() {
            // Calls asdosLiveInventoryService() afresh on every invocation, so the remote source
            // always gets a service built in the same call chain.
            return AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory.provideAsdosLiveInventoryRemoteDataSource(asdosLiveInventoryModule,
                    asdosLiveInventoryService());
        }

        private AsdosLiveInventoryRepository asdosLiveInventoryRepository() {
            // Argument order matters here: the remote source, and through it the service and
            // retrofit get, is built before the DAO is read. For one repository call this is one
            // retrofit get followed by one DAO get, the same shape as the accept-good repository.
            return AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRepositoryFactory.provideAsdosLiveInventoryRepository(asdosLiveInventoryModule,
                    asdosLiveInventoryRemoteDataSource(), asdosLiveInventoryLocalDataSource());
        }

        private AsdosLiveInventoryService asdosLiveInventoryService() {
            // The last link of the live-inventory chain. It reads the singleton's retrofit
            // provider each time and casts the result to r0_2 before the module builds the service
            // from it.
            return AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory.provideAsdosLiveInventoryService(asdosLiveInventoryModule,
                    (r0_2) SingletonCImpl.accessRetrofitProvider(singletonCImpl).get());
        }
    }
}
