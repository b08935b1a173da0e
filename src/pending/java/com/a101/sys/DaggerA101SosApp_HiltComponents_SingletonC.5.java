/*
 * Wires the view-model layer's object graph: ViewModelCImpl takes remote services, DAOs, Gson and
 * other shared objects from SingletonCImpl and builds data sources, repositories and use cases
 * from them. Construction runs bottom-up: a service is made from the Retrofit instance and wrapped
 * in a remote data source. Where there is a local side, that source is paired with a local data
 * source over a DAO, and the result is handed to a repository that use cases receive. No builder
 * method stores its result, so each call repeats its whole chain and queries the singleton
 * providers again. Static accessors let other classes of the component reach the providers and
 * builders through an explicit instance argument.
 */
package com.a101.sys;

import android.content.Context;

import com.a101.sys.data.di.AuditModule;
import com.a101.sys.data.di.AuditModule_ProvideAuditLocalDataSourceFactory;
import com.a101.sys.data.di.AuditModule_ProvideAuditRemoteDataSourceFactory;
import com.a101.sys.data.di.AuditModule_ProvideAuditRepositoryFactory;
import com.a101.sys.data.di.AuditModule_ProvideAuditServiceFactory;
import com.a101.sys.data.di.BSTrackingModule;
import com.a101.sys.data.di.BSTrackingModule_NotificationsRepositoryFactory;
import com.a101.sys.data.di.BreadModule;
import com.a101.sys.data.di.BreadModule_ProvideBreadRemoteDataSourceFactory;
import com.a101.sys.data.di.BreadModule_ProvideBreadServiceFactory;
import com.a101.sys.data.di.CaseReportModule;
import com.a101.sys.data.di.CaseReportModule_ProvideCaseReportRemoteDataSourceFactory;
import com.a101.sys.data.di.CaseReportModule_ProvideCaseReportRepositoryFactory;
import com.a101.sys.data.di.CaseReportModule_ProvideCaseReportServiceFactory;
import com.a101.sys.data.local.source.AuditLocalDataSource;
import com.a101.sys.data.local.source.BSTrackingLocalDataSource;
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl;
import com.a101.sys.data.remote.api.AuditService;
import com.a101.sys.data.remote.api.BSTrackingModule_ProvideBSTrackingLocalDataSourceFactory;
import com.a101.sys.data.remote.api.BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory;
import com.a101.sys.data.remote.api.BSTrackingModule_ProvideStoreReportsServiceFactory;
import com.a101.sys.data.remote.api.BSTrackingService;
import com.a101.sys.data.remote.api.BreadService;
import com.a101.sys.data.remote.api.CaseReportService;
import com.a101.sys.data.remote.api.DocumentsService;
import com.a101.sys.data.remote.source.AuditRemoteDataSource;
import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;
import com.a101.sys.data.remote.source.BreadRemoteDataSource;
import com.a101.sys.data.remote.source.CaseReportRemoteDataSource;
import com.a101.sys.data.remote.source.impl.BannerRemoteDataSourceImpl;
import com.a101.sys.data.remote.source.impl.DocumentsRemoteDataSourceImpl;
import com.a101.sys.data.repository.BSTrackingRepository;
import com.a101.sys.data.repository.impl.AuditPendingTaskRepository;
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl;
import com.a101.sys.data.repository.impl.BannerRepositoryImpl;
import com.a101.sys.data.repository.impl.BreadRepositoryImpl;
import com.a101.sys.data.repository.impl.DocumentsRepositoryImpl;
import com.a101.sys.domain.repository.AuditRepository;
import com.a101.sys.domain.repository.CaseReportRepository;
import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.usecase.audit.AuditScoreUseCase;
import com.a101.sys.domain.usecase.audit.CheckLocalAuditExistsUse;
import com.a101.sys.domain.usecase.audit.StartAuditUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAdditionalActionsUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAnnouncementUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAppUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAuditUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeCaseReportUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeDashBoardUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeLabelUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeLoginUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeOrderUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeProductCheckUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeProfileUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeReportUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeStoreDetailUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeStoreSelectUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeStoreUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeVisitationUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeWastageUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeWorkOrderUseCase;
import com.a101.sys.domain.usecase.auth.DeleteAuthRoleModeDataUseCase;
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingBottomChecklistUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportDetailUseCase;
import com.a101.sys.domain.usecase.documents.DownloadFileUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledDocumentItemListUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledLinesItemListUseCase;
import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.orders.CheckOrdersUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTGroupListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTMonthListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTProductBarcodeUseCase;
import com.a101.sys.domain.usecase.visitation.CreateVisitationPlanUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CheckAstrasSuggestProductUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.ConfirmationProductTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CreateStoreTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase;
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase;
import com.a101.sys.domain.usecase.workorder.CreateStandardWorkOrderUseCase;

import fm.Provider;

import rc.Preconditions;

// ViewModelCImpl builds the repositories, data sources and use cases that the view models depend on,
// reading the singleton-scoped bindings from SingletonCImpl.
public final class DaggerA101SosApp_HiltComponents_SingletonC {

    /**
     * Holds one SingletonCImpl reference plus the module instances that the module factory methods
     * need as their first argument. Every private builder method either calls a constructor
     * directly or goes through a module factory, and none of them keeps a field, so the instance
     * carries no per-object cache beyond the three provider fields.
     */
    public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {

        /**
         * These provider fields are only read through the static accessors near the end of the
         * class, which hand back the field itself rather than calling get() on it.
         */
        private Provider provideGetAllWorkOrderUseCaseProvider;

        private Provider provideGetStoresByPersonsUseCaseProvider;

        private Provider provideGetWorkOrderAnswersUseCaseProvider;

        /**
         * Every lookup of Retrofit, a DAO, Gson, the application context or a shared repository
         * goes through a static accessor on SingletonCImpl that takes this reference. Swapping it
         * changes the source of all those shared objects at once.
         */
        private final SingletonCImpl singletonCImpl;

        private final CaseReportModule caseReportModule;

        private final AuditModule auditModule;

        /**
         * Two different BSTrackingModule classes share a simple name, so this one comes from the
         * di package and the next one from the remote api package. Only bSTrackingRepository uses
         * this one. The service and both data sources use the second.
         */
        private final BSTrackingModule bSTrackingModule;

        /**
         * Passed to the BSTracking service, remote data source and local data source factories.
         * Mixing it up with the field above would not compile, because each factory takes its own
         * module type.
         */
        private final com.a101.sys.data.remote.api.BSTrackingModule bSTrackingModule2;

        private final BreadModule breadModule;

        /**
         * Builds the remote source first and the local source second, then gives both to the
         * module factory. Each call therefore fetches Retrofit once and the audit DAO once from
         * the singleton providers.
         */
        private AuditRepository auditRepository() {
            return AuditModule_ProvideAuditRepositoryFactory.provideAuditRepository(auditModule,
                    auditRemoteDataSource(), auditLocalDataSource());
        }

        private AuditRemoteDataSource auditRemoteDataSource() {
            return AuditModule_ProvideAuditRemoteDataSourceFactory.provideAuditRemoteDataSource(auditModule,
                    auditService());
        }

        /**
         * The Retrofit instance comes from the singleton provider at call time, and the module
         * factory turns it into the audit API. The case report, bread and BSTracking services
         * below follow the same pattern with their own modules.
         */
        private AuditService auditService() {
            return AuditModule_ProvideAuditServiceFactory.provideAuditService(auditModule, SingletonCImpl.retrofitProvider(singletonCImpl).get());
        }

        /**
         * Reads the audit DAO from the singleton provider, so this local source sits over the same
         * DAO binding that SingletonCImpl exposes to the rest of the app.
         */
        private AuditLocalDataSource auditLocalDataSource() {
            return AuditModule_ProvideAuditLocalDataSourceFactory.provideAuditLocalDataSource(auditModule,
                    SingletonCImpl.provideAuditDaoProvider(singletonCImpl).get());
        }

        /**
         * The repository receives only the remote data source. Local storage reaches it
         * indirectly, because the remote source is itself built with the local source.
         */
        private BSTrackingRepository bSTrackingRepository() {
            return BSTrackingModule_NotificationsRepositoryFactory.notificationsRepository(bSTrackingModule,
                    bSTrackingRemoteDataSource());
        }

        /**
         * Building this source pulls in both the service (Retrofit) and the local source (the
         * BSTracking DAO). A single call to bSTrackingRepository therefore makes one get() call on
         * each of those two singleton providers.
         */
        private BSTrackingRemoteDataSource bSTrackingRemoteDataSource() {
            return BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory.provideStoreReportsRemoteDataSource(bSTrackingModule2,
                    bSTrackingService(), bSTrackingLocalDataSource());
        }

        private BSTrackingService bSTrackingService() {
            return BSTrackingModule_ProvideStoreReportsServiceFactory.provideStoreReportsService(bSTrackingModule2,
                    SingletonCImpl.retrofitProvider(singletonCImpl).get());
        }

        private BSTrackingLocalDataSource bSTrackingLocalDataSource() {
            return BSTrackingModule_ProvideBSTrackingLocalDataSourceFactory.provideBSTrackingLocalDataSource(bSTrackingModule2,
                    SingletonCImpl.provideBsTrackingDaoProvider(singletonCImpl).get());
        }

        /**
         * Each BSTracking use case calls bSTrackingRepository() on its own. Building all four of
         * them runs the repository chain four times, which means four Retrofit lookups and four
         * DAO lookups.
         */
        private BSTrackingBottomChecklistUseCase bSTrackingBottomChecklistUseCase() {
            return new BSTrackingBottomChecklistUseCase(bSTrackingRepository());
        }

        private BSTrackingPostLinkDataUseCase bSTrackingPostLinkDataUseCase() {
            return new BSTrackingPostLinkDataUseCase(bSTrackingRepository());
        }

        /**
         * Unlike the checklist and link-data use cases, this one and the main use case also take
         * the shared Gson instance alongside the repository.
         */
        private BSTrackingUseCase bSTrackingUseCase() {
            return new BSTrackingUseCase(bSTrackingRepository(), SingletonCImpl.provideGsonProvider(singletonCImpl).get());
        }

        private BsTrackingMainUseCase bsTrackingMainUseCase() {
            return new BsTrackingMainUseCase(bSTrackingRepository(), SingletonCImpl.provideGsonProvider(singletonCImpl).get());
        }

        /**
         * The case report chain has a remote side only. The repository wraps the remote source,
         * which wraps the service built from Retrofit, with no DAO involved.
         */
        private CaseReportRepository caseReportRepository() {
            return CaseReportModule_ProvideCaseReportRepositoryFactory.provideCaseReportRepository(caseReportModule,
                    caseReportRemoteDataSource());
        }

        private CaseReportRemoteDataSource caseReportRemoteDataSource() {
            return CaseReportModule_ProvideCaseReportRemoteDataSourceFactory.provideCaseReportRemoteDataSource(caseReportModule,
                    caseReportService());
        }

        private CaseReportService caseReportService() {
            return CaseReportModule_ProvideCaseReportServiceFactory.provideCaseReportService(caseReportModule,
                    SingletonCImpl.retrofitProvider(singletonCImpl).get());
        }

        /**
         * The repository is constructed directly rather than through BreadModule. The module
         * supplies only the remote data source and the service, while Gson comes from the
         * singleton provider.
         */
        private BreadRepositoryImpl breadRepositoryImpl() {
            return new BreadRepositoryImpl(breadRemoteDataSource(), SingletonCImpl.provideGsonProvider(singletonCImpl).get());
        }

        private BreadRemoteDataSource breadRemoteDataSource() {
            return BreadModule_ProvideBreadRemoteDataSourceFactory.provideBreadRemoteDataSource(breadModule,
                    breadService());
        }

        private BreadService breadService() {
            return BreadModule_ProvideBreadServiceFactory.provideBreadService(breadModule,
                    SingletonCImpl.retrofitProvider(singletonCImpl).get());
        }

        /**
         * The banner chain uses no module at all. Both objects are created with new around the
         * general service taken from SingletonCImpl, so each call yields a fresh repository and a
         * fresh data source.
         */
        private BannerRepositoryImpl bannerRepositoryImpl() {
            return new BannerRepositoryImpl(bannerRemoteDataSourceImpl());
        }

        private BannerRemoteDataSourceImpl bannerRemoteDataSourceImpl() {
            return new BannerRemoteDataSourceImpl(SingletonCImpl.provideGeneralServiceProvider(singletonCImpl).get());
        }

        /**
         * Every Authorize use case below, plus the delete use case, calls this method on its own.
         * Each therefore gets a new repository and a new local data source over the auth role
         * model from the singleton provider.
         */
        private AuthRoleModelRepositoryImpl authRoleModelRepositoryImpl() {
            return new AuthRoleModelRepositoryImpl(authRoleModelLocalDataSourceImpl());
        }

        private AuthRoleModelLocalDataSourceImpl authRoleModelLocalDataSourceImpl() {
            return new AuthRoleModelLocalDataSourceImpl(SingletonCImpl.provideAuthRoleModelProvider(singletonCImpl).get());
        }

        /**
         * The context is read from field a of the application context module held by
         * SingletonCImpl, and the check runs before the document service is requested from its
         * provider.
         */
        private DocumentsRemoteDataSourceImpl documentsRemoteDataSourceImpl() {
            Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
            // The application context must not be null.
            Preconditions.g(context);
            DocumentsService service = SingletonCImpl.provideDocumentServiceProvider(singletonCImpl).get();
            // Both the context and the document service are passed straight through. This source
            // gets its context from the same module field that documentsRepositoryImpl reads.
            return new DocumentsRemoteDataSourceImpl(context, service);
        }

        /**
         * Wraps a freshly built audit repository, so this class and the two audit use cases below
         * never share a repository object made here. Each goes through its own call to
         * auditRepository().
         */
        private AuditPendingTaskRepository auditPendingTaskRepository() {
            return new AuditPendingTaskRepository(auditRepository());
        }

        private AuditScoreUseCase auditScoreUseCase() {
            return new AuditScoreUseCase(auditRepository());
        }

        /**
         * Needs both sides of the audit repository, so one call makes one Retrofit lookup and one
         * audit DAO lookup through auditRepository().
         */
        private CheckLocalAuditExistsUse checkLocalAuditExistsUse() {
            return new CheckLocalAuditExistsUse(auditRepository());
        }

        /**
         * The authorization use cases differ only in type and all take the auth role repository.
         * Adding another one follows the same single-line pattern.
         */
        private AuthorizeLoginUseCase authorizeLoginUseCase() {
            return new AuthorizeLoginUseCase(authRoleModelRepositoryImpl());
        }

        private DeleteAuthRoleModeDataUseCase deleteAuthRoleModeDataUseCase() {
            return new DeleteAuthRoleModeDataUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeWorkOrderUseCase authorizeWorkOrderUseCase() {
            return new AuthorizeWorkOrderUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeReportUseCase authorizeReportUseCase() {
            return new AuthorizeReportUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeStoreUseCase authorizeStoreUseCase() {
            return new AuthorizeStoreUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeLabelUseCase authorizeLabelUseCase() {
            return new AuthorizeLabelUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeAppUseCase authorizeAppUseCase() {
            return new AuthorizeAppUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeStoreSelectUseCase authorizeStoreSelectUseCase() {
            return new AuthorizeStoreSelectUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeWastageUseCase authorizeWastageUseCase() {
            return new AuthorizeWastageUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeAuditUseCase authorizeAuditUseCase() {
            return new AuthorizeAuditUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeDashBoardUseCase authorizeDashBoardUseCase() {
            return new AuthorizeDashBoardUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeVisitationUseCase authorizeVisitationUseCase() {
            return new AuthorizeVisitationUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeCaseReportUseCase authorizeCaseReportUseCase() {
            return new AuthorizeCaseReportUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeStoreDetailUseCase authorizeStoreDetailUseCase() {
            return new AuthorizeStoreDetailUseCase(authRoleModelRepositoryImpl());
        }

        /**
         * This is the only authorization use case with a second dependency. It receives
         * getUserRoleUseCase() alongside the auth role repository.
         */
        private AuthorizeAnnouncementUseCase authorizeAnnouncementUseCase() {
            return new AuthorizeAnnouncementUseCase(authRoleModelRepositoryImpl(), getUserRoleUseCase());
        }

        private AuthorizeOrderUseCase authorizeOrderUseCase() {
            return new AuthorizeOrderUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeAdditionalActionsUseCase authorizeAdditionalActionsUseCase() {
            return new AuthorizeAdditionalActionsUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeProductCheckUseCase authorizeProductCheckUseCase() {
            return new AuthorizeProductCheckUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeProfileUseCase authorizeProfileUseCase() {
            return new AuthorizeProfileUseCase(authRoleModelRepositoryImpl());
        }

        /**
         * The label repository is taken from a singleton provider, not built here, so every label
         * use case works against that shared binding.
         */
        private CheckedLabelStorageUseCase checkedLabelStorageUseCase() {
            return new CheckedLabelStorageUseCase(SingletonCImpl.provideLabelRepositoryProvider2(singletonCImpl).get());
        }

        /**
         * Arguments are evaluated left to right. One call first runs checkedLabelStorageUseCase(),
         * which makes one get() on the label repository provider, then makes a second get() for
         * its own repository argument, then builds the store repository, then fetches the label
         * local data source. That adds up to two label repository lookups per call.
         */
        private CheckLabelUseCase checkLabelUseCase() {
            return new CheckLabelUseCase(checkedLabelStorageUseCase(), SingletonCImpl.provideLabelRepositoryProvider2(singletonCImpl).get(), storeRepository(), SingletonCImpl.provideLabelLocalDataSourceProvider(singletonCImpl).get());
        }

        /**
         * The three store transfer use cases below each ask the singleton product transfer
         * provider for their repository. None of them builds a repository in this class.
         */
        private CheckAstrasSuggestProductUseCase checkAstrasSuggestProductUseCase() {
            return new CheckAstrasSuggestProductUseCase(SingletonCImpl.provideProductTransferRepositoryProvider(singletonCImpl).get());
        }

        private ConfirmationProductTransferUseCase confirmationProductTransferUseCase() {
            return new ConfirmationProductTransferUseCase(SingletonCImpl.provideProductTransferRepositoryProvider(singletonCImpl).get());
        }

        private CreateStoreTransferUseCase createStoreTransferUseCase() {
            return new CreateStoreTransferUseCase(SingletonCImpl.provideProductTransferRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Depends only on the store repository returned by storeRepository(), the same builder
         * that storeRepositoryOf exposes to other classes.
         */
        private CheckOrdersUseCase checkOrdersUseCase() {
            return new CheckOrdersUseCase(storeRepository());
        }

        /**
         * Both work order use cases call workOrderRepositoryImpl() separately, so each receives
         * its own result from that builder.
         */
        private CreateIndependentWorOrderUseCase createIndependentWorOrderUseCase() {
            return new CreateIndependentWorOrderUseCase(workOrderRepositoryImpl());
        }

        private CreateStandardWorkOrderUseCase createStandardWorkOrderUseCase() {
            return new CreateStandardWorkOrderUseCase(workOrderRepositoryImpl());
        }

        private CreateVisitationPlanUseCase createVisitationPlanUseCase() {
            return new CreateVisitationPlanUseCase(visitationPlanRepository());
        }

        /**
         * The chain runs from documentsRepositoryImpl to documentsRemoteDataSourceImpl to the
         * document service. A download use case therefore needs the application context and the
         * document service provider.
         */
        private DownloadFileUseCase downloadFileUseCase() {
            return new DownloadFileUseCase(documentsRepositoryImpl());
        }

        /**
         * This method checks the context itself and then calls documentsRemoteDataSourceImpl,
         * which reads and checks the same module field again. One repository build thus reads the
         * context twice and passes it to both the repository and its remote source.
         */
        private DocumentsRepositoryImpl documentsRepositoryImpl() {
            Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
            // The application context must not be null.
            Preconditions.g(context);
            DocumentsRemoteDataSourceImpl remoteDataSource = documentsRemoteDataSourceImpl();
            return new DocumentsRepositoryImpl(context, remoteDataSource);
        }

        /**
         * Built on a fresh case report chain, so it and the case report detail use case exposed
         * below do not share a repository built here.
         */
        private DeleteCaseReportUseCase deleteCaseReportUseCase() {
            return new DeleteCaseReportUseCase(caseReportRepository());
        }

        // Static accessors used by the component's other classes.
        public static Provider allWorkOrderUseCaseProviderOf(ViewModelCImpl impl) {
            // Returns the field itself without calling get(), so the caller decides when to
            // resolve the use case and sees whatever the field holds at that moment.
            return impl.provideGetAllWorkOrderUseCaseProvider;
        }

        public static Provider storesByPersonsUseCaseProviderOf(ViewModelCImpl impl) {
            return impl.provideGetStoresByPersonsUseCaseProvider;
        }

        public static Provider workOrderAnswersUseCaseProviderOf(ViewModelCImpl impl) {
            return impl.provideGetWorkOrderAnswersUseCaseProvider;
        }

        /**
         * The builder accessors take the instance explicitly and delegate to its builder method.
         * Each call returns whatever that method builds then, with no caching added here.
         */
        public static GetCancelledDocumentItemListUseCase cancelledDocumentItemListUseCaseOf(ViewModelCImpl impl) {
            return impl.getCancelledDocumentItemListUseCase();
        }

        public static GetCancelledLinesItemListUseCase cancelledLinesItemListUseCaseOf(ViewModelCImpl impl) {
            return impl.getCancelledLinesItemListUseCase();
        }

        public static GetCaseReportDetailUseCase caseReportDetailUseCaseOf(ViewModelCImpl impl) {
            return impl.getCaseReportDetailUseCase();
        }

        public static GetSKTGroupListUseCase sktGroupListUseCaseOf(ViewModelCImpl impl) {
            return impl.getSKTGroupListUseCase();
        }

        public static GetSKTMonthListUseCase sktMonthListUseCaseOf(ViewModelCImpl impl) {
            return impl.getSKTMonthListUseCase();
        }

        public static GetSKTProductBarcodeUseCase sktProductBarcodeUseCaseOf(ViewModelCImpl impl) {
            return impl.getSKTProductBarcodeUseCase();
        }

        /**
         * The start-audit use case is exposed only through this accessor, not through a field, so
         * callers get a newly built result on each call.
         */
        public static StartAuditUseCase startAuditUseCaseOf(ViewModelCImpl impl) {
            return impl.startAuditUseCase();
        }

        /**
         * Gives other component classes the same store repository builder that checkOrdersUseCase
         * and checkLabelUseCase use inside this class.
         */
        public static StoreRepository storeRepositoryOf(ViewModelCImpl impl) {
            return impl.storeRepository();
        }

        public static StoreTransferTabUseCase storeTransferTabUseCaseOf(ViewModelCImpl impl) {
            return impl.storeTransferTabUseCase();
        }
    }
}
