/*
 * Assembles use case objects for view models. ViewModelCImpl keeps a link to the singleton-level
 * component, a StoreModule and a SavedStateHandle. Each private factory method builds a new use
 * case with `new`, taking its dependencies from other factory methods or from shared objects that
 * SingletonCImpl hands out through static accessors. Composite use cases, such as the report PDF
 * and store detail report ones, call many factories in turn, so one call constructs a whole tree
 * of fresh objects. The public static `...Of` methods take an instance and return either a stored
 * field or the result of a factory call, which gives outside code a way to reach these private
 * members.
 */
package com.a101.sys;
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.a101.sys.data.di.StoreModule;
import com.a101.sys.data.di.StoreModule_ProvideNearbyStoreEntityMapperFactory;
import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AuditRepository;
import com.a101.sys.domain.repository.ProductTransferRepository;
import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.usecase.additionalprocess.GetReturnedProductsUseCase;
import com.a101.sys.domain.usecase.additionalprocess.UnPrintedLabelUseCase;
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;
import com.a101.sys.domain.usecase.auth.GetUserRoleUseCase;
import com.a101.sys.domain.usecase.auth.GetUserRoleUseCaseFlow;
import com.a101.sys.domain.usecase.dashboard.GetWorkOrderCountUseCase;
import com.a101.sys.domain.usecase.init.InitAppUseCase;
import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase;
import com.a101.sys.domain.usecase.offline.GetPendingTaskCountUseCase;
import com.a101.sys.domain.usecase.orders.GetOrdersUseCase;
import com.a101.sys.domain.usecase.organization.GetSubordinateListUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;
import com.a101.sys.domain.usecase.profile.GetUserProfileUseCase;
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase;
import com.a101.sys.domain.usecase.refund.GetRefundsUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsHeaderListUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsRowListUseCase;
import com.a101.sys.domain.usecase.reports.customercounts.GetCustomerCountReportUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryUseCase;
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisReportDataUseCase;
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleUseCase;
import com.a101.sys.domain.usecase.reports.meatchicken.GetMeatChickenTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetPowerBiEnergyWatchReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetReportPdfUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetZeroStockOcReportUseCase;
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayDataUseCase;
import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase;
import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.GetWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTGroupDetailListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTGroupListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTMonthListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTProductBarcodeUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTProductDetailUseCase;
import com.a101.sys.domain.usecase.skt.GetSktActionsUseCase;
import com.a101.sys.domain.usecase.skt.UpdateSKTProductUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;
import com.a101.sys.domain.usecase.store.GetMyRegionsUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase;
import com.a101.sys.domain.usecase.store.GetSearchStoresUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRolePayloadUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase;
import com.a101.sys.domain.usecase.store.GetVisitationPlanByStoreUseCase;
import com.a101.sys.domain.usecase.store.returnedproductdetail.GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailInitialReportListUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailReportsUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreMethodAuditUseCase;
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;
import com.a101.sys.domain.usecase.visitation.GetMonthlyVisitationScheduleUseCase;
import com.a101.sys.domain.usecase.visitation.GetStoresByRegionalManagerUseCase;
import com.a101.sys.domain.usecase.waybills.GetWayBillsActionsListUseCase;
import com.a101.sys.domain.usecase.waybills.GetWayBillsRowList;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductDetailUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductTransferListUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetStoreTransferActionsUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetTransferDetailListUseCase;
import com.a101.sys.domain.usecase.workflow.GetWorkFlowUserTokenUseCase;
import com.a101.sys.domain.usecase.workorder.GetResponsibleTitleByRoleUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderRolesUserCase;

import checks.ContextNullChecker;
import provider.UseCaseProvider;

/**
 * Serves as the enclosing class for ViewModelCImpl.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

  /**
   * Extends the ViewModelC type declared in A101SosApp_HiltComponents. Each factory below returns
   * a newly constructed use case on every call. Two view models that ask for the same use case
   * therefore get separate instances, unless a dependency comes from a singleton provider.
   */
  public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
    /**
     * Not final, unlike the other fields. otpUseCaseProviderOf returns it exactly as stored and
     * builds nothing around it.
     */
    private UseCaseProvider provideOtpUseCaseProvider;

    /**
     * Source of application-wide objects: the application context module, the DataStoreManager
     * provider, the product transfer repository provider, and the pending task, device settings
     * and workflow repositories. Each is reached through a static SingletonCImpl method that takes
     * this instance as its argument.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Used here only as the argument to the nearby store entity mapper factory in
     * getNearByStoresUseCase.
     */
    private final StoreModule storeModule;

    /**
     * Handed out unchanged by savedStateHandleOf.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Shares the report repository source with getPowerBiEnergyWatchReportUseCase. Both feed the
     * composite built in getReportPdfUseCase.
     */
    private GetZeroStockOcReportUseCase getZeroStockOcReportUseCase() {
      return new GetZeroStockOcReportUseCase(reportRepositoryImpl());
    }

    private GetPowerBiEnergyWatchReportUseCase getPowerBiEnergyWatchReportUseCase() {
      return new GetPowerBiEnergyWatchReportUseCase(reportRepositoryImpl());
    }

    /**
     * Built from a location client and a settings client. Callers such as getMyStoresUseCase and
     * getStoreAuditListUseCase each trigger their own construction, so they never share one
     * instance.
     */
    private GetMyLocationUseCase getMyLocationUseCase() {
      return new GetMyLocationUseCase(fusedLocationProviderClient(), settingsClient());
    }

    /**
     * Dependencies are collected into locals first: repository, then location use case, then
     * context. They are passed in that same order, which must match the GetMyStoresUseCase
     * constructor.
     */
    private GetMyStoresUseCase getMyStoresUseCase() {
      StoreRepository repository = storeRepository();
      GetMyLocationUseCase myLocationUseCase = getMyLocationUseCase();
      // The application context comes from the singleton component's application context module.
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      // ContextNullChecker.checkNotNull runs on the context before any constructor receives it.
      ContextNullChecker.checkNotNull(context);
      return new GetMyStoresUseCase(repository, myLocationUseCase, context);
    }

    private GetReturnedProductsUseCase getReturnedProductsUseCase() {
      return new GetReturnedProductsUseCase(storeRepository());
    }

    private GetUserBrandUseCase getUserBrandUseCase() {
      // The provider's result is cast to DataStoreManager. If the provider ever returned another
      // type, this cast would throw ClassCastException at construction time rather than later.
      return new GetUserBrandUseCase((DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    /**
     * Same repository source as getStoreTransferActionsUseCase and getWayBillsActionsListUseCase,
     * so all three action lists read from one role-model repository type.
     */
    private GetSktActionsUseCase getSktActionsUseCase() {
      return new GetSktActionsUseCase(authRoleModelRepositoryImpl());
    }

    /**
     * Needs only the store repository, like the other store-scoped queries in this class.
     */
    private GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase getReturnedProductDetailByStoreCodeAndFilterByDateUseCase(
        ) {
      return new GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase(storeRepository());
    }

    /**
     * One of several user-facing use cases built on userRepository, alongside people by role code,
     * UUID and user-me.
     */
    private GetRefundsUseCase getRefundsUseCase() {
      return new GetRefundsUseCase(userRepository());
    }

    private GetStoreDetailUseCase getStoreDetailUseCase() {
      return new GetStoreDetailUseCase(storeRepository());
    }

    private GetMyRegionsUseCase getMyRegionsUseCase() {
      return new GetMyRegionsUseCase(storeRepository());
    }

    private GetStoreTransferActionsUseCase getStoreTransferActionsUseCase() {
      return new GetStoreTransferActionsUseCase(authRoleModelRepositoryImpl());
    }

    private GetWayBillsActionsListUseCase getWayBillsActionsListUseCase() {
      return new GetWayBillsActionsListUseCase(authRoleModelRepositoryImpl());
    }

    /**
     * storeReportsRepository backs most per-store report use cases. Several of them, including
     * this one, are combined inside getStoreDetailReportsUseCase.
     */
    private GetTurnoverDataUseCase getTurnoverDataUseCase() {
      return new GetTurnoverDataUseCase(storeReportsRepository());
    }

    private GetPeopleByRoleCodeUseCase getPeopleByRoleCodeUseCase() {
      return new GetPeopleByRoleCodeUseCase(userRepository());
    }

    private GetStoreMethodAuditUseCase getStoreMethodAuditUseCase() {
      return new GetStoreMethodAuditUseCase(auditRepository());
    }

    private GetMonthlyVisitationScheduleUseCase getMonthlyVisitationScheduleUseCase() {
      return new GetMonthlyVisitationScheduleUseCase(visitationPlanRepository());
    }

    private GetZeroMaterialsDataUseCase getZeroMaterialsDataUseCase() {
      return new GetZeroMaterialsDataUseCase(storeReportsRepository());
    }

    /**
     * Each call constructs ten report use cases, one per argument. They are passed positionally,
     * so their order must follow the GetReportPdfUseCase constructor's parameter order.
     */
    private GetReportPdfUseCase getReportPdfUseCase() {
      return new GetReportPdfUseCase(getInstantFinancialTurnoverUseCase(), getHourlyFinancialTurnoverReportUseCase(), getDailyFinancialTurnoverReportUseCase(), getDailyMarginAndFinancialTurnoverUseCase(), getDailyMarginReportUseCase(), getPowerBiEnergyWatchReportUseCase(), getDailyOtvRevenue(), getFruitReportUseCase(), getZeroStockOcReportUseCase(), instantHadiReportUseCase());
    }

    /**
     * Unlike getMyStoresUseCase, the context is fetched and checked before the location use case
     * is built. The constructor takes (repository, context, location) rather than (repository,
     * location, context).
     */
    private GetStoreAuditListUseCase getStoreAuditListUseCase() {
      AuditRepository repository = auditRepository();
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      ContextNullChecker.checkNotNull(context);
      GetMyLocationUseCase myLocationUseCase = getMyLocationUseCase();
      return new GetStoreAuditListUseCase(repository, context, myLocationUseCase);
    }

    /**
     * Driven by featureSwitchUseCase, as are the report row list, waybill row list and store
     * detail initial report list use cases.
     */
    private GetReportsHeaderListUseCase getReportsHeaderListUseCase() {
      return new GetReportsHeaderListUseCase(featureSwitchUseCase());
    }

    private GetResponsibleTitleByRoleUseCase getResponsibleTitleByRoleUseCase() {
      return new GetResponsibleTitleByRoleUseCase((DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetOrdersUseCase getOrdersUseCase() {
      return new GetOrdersUseCase(storeRepository());
    }

    private GetMaterialsNotForSaleUseCase getMaterialsNotForSaleUseCase() {
      return new GetMaterialsNotForSaleUseCase(storeReportsRepository());
    }

    /**
     * The StoreModule supplies the nearby-store entity mapper through its factory method. No other
     * factory here reads storeModule.
     */
    private GetNearByStoresUseCase getNearByStoresUseCase() {
      return new GetNearByStoresUseCase(storeRepository(), StoreModule_ProvideNearbyStoreEntityMapperFactory.provideNearbyStoreEntityMapper(storeModule));
    }

    private GetUserUUIDUseCase getUserUUIDUseCase() {
      return new GetUserUUIDUseCase(userRepository());
    }

    private GetSKTMonthListUseCase getSKTMonthListUseCase() {
      return new GetSKTMonthListUseCase(sKTRepository());
    }

    /**
     * The pending task repository comes straight from the singleton component, not from a
     * ViewModelCImpl helper.
     */
    private GetPendingTaskCountUseCase getPendingTaskCountUseCase() {
      return new GetPendingTaskCountUseCase(SingletonCImpl.getPendingTaskRepository(singletonCImpl));
    }

    private GetSKTProductDetailUseCase getSKTProductDetailUseCase() {
      return new GetSKTProductDetailUseCase(sKTRepository());
    }

    private GetSubordinateListUseCase getSubordinateListUseCase() {
      return new GetSubordinateListUseCase(employeeRepository());
    }

    private GetTransferDetailListUseCase getTransferDetailListUseCase() {
      // The product transfer repository comes from a singleton-level provider and is cast on
      // retrieval. The product detail, product-for-transfer and transfer list use cases obtain it
      // the same way.
      return new GetTransferDetailListUseCase((ProductTransferRepository) SingletonCImpl.getProductTransferRepositoryProvider(singletonCImpl).get());
    }

    private GetPiecemealInventoryUseCase getPiecemealInventoryUseCase() {
      return new GetPiecemealInventoryUseCase(storeReportsRepository());
    }

    /**
     * The Flow-named variant and getUserRoleUseCase both take only the DataStoreManager. They
     * differ only in the use case class constructed.
     */
    private GetUserRoleUseCaseFlow getUserRoleUseCaseFlow() {
      return new GetUserRoleUseCaseFlow((DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetUserMeUseCase getUserMeUseCase() {
      return new GetUserMeUseCase(userRepository());
    }

    private GetStoresByRoleUseCase getStoresByRoleUseCase() {
      return new GetStoresByRoleUseCase(storeRepository(), userRepository());
    }

    private GetWorkOrderFormQuestionsUseCase getWorkOrderFormQuestionsUseCase() {
      return new GetWorkOrderFormQuestionsUseCase(workOrderRepositoryImpl());
    }

    private GetProductDetailUseCase getProductDetailUseCase() {
      return new GetProductDetailUseCase((ProductTransferRepository) SingletonCImpl.getProductTransferRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Startup use case assembled from three parts: a freshly built user UUID use case (itself on
     * userRepository), the singleton device settings repository and the DataStoreManager.
     */
    private InitAppUseCase initAppUseCase() {
      return new InitAppUseCase(getUserUUIDUseCase(), SingletonCImpl.getDeviceSettingsRepository(singletonCImpl), (DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetStoreDetailReportsUseCase getStoreDetailReportsUseCase() {
      // The largest composite here. Each call constructs fifteen report use cases, several of them
      // on storeReportsRepository, and passes them positionally in the order
      // GetStoreDetailReportsUseCase's constructor expects.
      return new GetStoreDetailReportsUseCase(getEbitdaUseCase(), getDelistReportsUseCase(), getAverageFinancialTurnoverDataUseCase(), getAverageCustomerCountDataUseCase(), getTurnoverDataUseCase(), getStorePerformanceUseCase(), getZeroMaterialsDataUseCase(), getStockDayDataUseCase(), getMaterialsNotForSaleUseCase(), getCashDifferenceDataUseCase(), getLoomisReportDataUseCase(), getEnergyMonitoringDataUseCase(), getFinancialTurnoverDataUseCase(), getPiecemealInventoryUseCase(), getContinuallylInventoryUseCase());
    }

    private GetLoomisReportDataUseCase getLoomisReportDataUseCase() {
      return new GetLoomisReportDataUseCase(storeReportsRepository());
    }

    private GetWorkFlowUserTokenUseCase getWorkFlowUserTokenUseCase() {
      // Pairs the singleton workflow repository with the DataStoreManager.
      return new GetWorkFlowUserTokenUseCase(SingletonCImpl.getWorkFlowRepository(singletonCImpl), (DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetProductForTransferUseCase getProductForTransferUseCase() {
      return new GetProductForTransferUseCase((ProductTransferRepository) SingletonCImpl.getProductTransferRepositoryProvider(singletonCImpl).get());
    }

    private GetSKTGroupListUseCase getSKTGroupListUseCase() {
      return new GetSKTGroupListUseCase(sKTRepository());
    }

    private GetReportsRowListUseCase getReportsRowListUseCase() {
      return new GetReportsRowListUseCase(featureSwitchUseCase());
    }

    /**
     * Wraps a fresh getUserMeUseCase together with the DataStoreManager, so the profile use case
     * can reach both the remote user data and locally stored values.
     */
    private GetUserProfileUseCase getUserProfileUseCase() {
      return new GetUserProfileUseCase(getUserMeUseCase(), (DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetStorePerformanceUseCase getStorePerformanceUseCase() {
      return new GetStorePerformanceUseCase(storeReportsRepository());
    }

    private GetUserRoleUseCase getUserRoleUseCase() {
      return new GetUserRoleUseCase((DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetWayBillsRowList getWayBillsRowList() {
      return new GetWayBillsRowList(featureSwitchUseCase());
    }

    private GetVisitationPlanByStoreUseCase getVisitationPlanByStoreUseCase() {
      return new GetVisitationPlanByStoreUseCase(visitationPlanRepository());
    }

    private GetProductTransferListUseCase getProductTransferListUseCase() {
      // The only product transfer factory that also receives the DataStoreManager, taken from the
      // same singleton provider with a cast.
      return new GetProductTransferListUseCase((ProductTransferRepository) SingletonCImpl.getProductTransferRepositoryProvider(singletonCImpl).get(), (DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetStoreDetailInitialReportListUseCase getStoreDetailInitialReportListUseCase() {
      return new GetStoreDetailInitialReportListUseCase(featureSwitchUseCase());
    }

    private GetStockDayDataUseCase getStockDayDataUseCase() {
      return new GetStockDayDataUseCase(storeReportsRepository());
    }

    private GetNotificationsUseCase getNotificationsUseCase() {
      return new GetNotificationsUseCase(notificationsRepository());
    }

    /**
     * Builds a chain: this call constructs a new GetStoresByRoleUseCase, which in turn gets its
     * own store and user repositories.
     */
    private GetStoresByRegionalManagerUseCase getStoresByRegionalManagerUseCase() {
      return new GetStoresByRegionalManagerUseCase(getStoresByRoleUseCase());
    }

    /**
     * Takes the same two repositories as getStoresByRoleUseCase but builds them directly instead
     * of reusing that use case.
     */
    private GetStoresByRolePayloadUseCase getStoresByRolePayloadUseCase() {
      return new GetStoresByRolePayloadUseCase(storeRepository(), userRepository());
    }

    private GetMeatChickenTurnoverReportUseCase getMeatChickenTurnoverReportUseCase() {
      return new GetMeatChickenTurnoverReportUseCase(storeReportsRepository());
    }

    private GetSKTGroupDetailListUseCase getSKTGroupDetailListUseCase() {
      return new GetSKTGroupDetailListUseCase(sKTRepository());
    }

    private GetSKTProductBarcodeUseCase getSKTProductBarcodeUseCase() {
      return new GetSKTProductBarcodeUseCase(sKTRepository());
    }

    /**
     * acceptGoodRepository also backs the product check and product check detail use cases. Only
     * this one adds the DataStoreManager.
     */
    private GetWarehouseWayBillsUseCase getWarehouseWayBillsUseCase() {
      return new GetWarehouseWayBillsUseCase(acceptGoodRepository(), (DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    /**
     * Work order roles, counts and form questions all draw on workOrderRepositoryImpl().
     */
    private GetWorkOrderRolesUserCase getWorkOrderRolesUserCase() {
      return new GetWorkOrderRolesUserCase(workOrderRepositoryImpl());
    }

    private GetWorkOrderCountUseCase getWorkOrderCountUseCase() {
      return new GetWorkOrderCountUseCase(workOrderRepositoryImpl());
    }

    /**
     * Store search combines the store repository with the DataStoreManager, unlike the other store
     * queries, which take the repository alone.
     */
    private GetSearchStoresUseCase getSearchStoresUseCase() {
      return new GetSearchStoresUseCase(storeRepository(), (DataStoreManager) SingletonCImpl.getDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetProductCheckUseCase getProductCheckUseCase() {
      return new GetProductCheckUseCase(acceptGoodRepository());
    }

    private GetProductCheckDetailUseCase getProductCheckDetailUseCase() {
      return new GetProductCheckDetailUseCase(acceptGoodRepository());
    }

    /**
     * Static accessor pattern: each `...Of` method takes a ViewModelCImpl and reaches one of its
     * private members, so code outside this class can obtain it without the field or factory being
     * made public.
     */
    public static UseCaseProvider otpUseCaseProviderOf(ViewModelCImpl impl) {
      return impl.provideOtpUseCaseProvider;
    }

    public static GetContinuallylInventoryUseCase continuallylInventoryUseCaseOf(ViewModelCImpl impl) {
      return impl.getContinuallylInventoryUseCase();
    }

    /**
     * Delegates to getStoreAuditListUseCase, so each call yields a new audit list use case with
     * its own location use case and a freshly checked context.
     */
    public static GetStoreAuditListUseCase storeAuditListUseCaseOf(ViewModelCImpl impl) {
      return impl.getStoreAuditListUseCase();
    }

    public static UnPrintedLabelUseCase unPrintedLabelUseCaseOf(ViewModelCImpl impl) {
      return impl.unPrintedLabelUseCase();
    }

    /**
     * Returns the stored handle itself, not a copy or a new object.
     */
    public static SavedStateHandle savedStateHandleOf(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    public static GetCustomerCountReportUseCase customerCountReportUseCaseOf(ViewModelCImpl impl) {
      return impl.getCustomerCountReportUseCase();
    }

    /**
     * Each call constructs a new initial report list use case around featureSwitchUseCase().
     */
    public static GetStoreDetailInitialReportListUseCase storeDetailInitialReportListUseCaseOf(ViewModelCImpl impl) {
      return impl.getStoreDetailInitialReportListUseCase();
    }

    /**
     * Delegates to the private updateSKTProductUseCase factory, so callers never construct the SKT
     * update use case directly.
     */
    public static UpdateSKTProductUseCase updateSKTProductUseCaseOf(ViewModelCImpl impl) {
      return impl.updateSKTProductUseCase();
    }
  }
}
