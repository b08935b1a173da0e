/*
 * Assembles the objects that view models receive. ViewModelCImpl holds a reference to the
 * singleton component and a set of module instances. Each private factory method builds its result
 * by calling further factory methods down to a service, and module factory methods create those
 * services from the singleton's retrofitProvider. None of the shown methods stores what it builds.
 * The public static obtain methods let any caller holding a ViewModelCImpl run these private
 * builders.
 */
package com.a101.sys;

import com.a101.sys.data.di.InventoryModule;
import com.a101.sys.data.di.InventoryModule_ProvideInventoryRemoteDataSourceFactory;
import com.a101.sys.data.di.InventoryModule_ProvideInventoryRepositoryFactory;
import com.a101.sys.data.di.InventoryModule_ProvideInventoryServiceFactory;
import com.a101.sys.data.di.InvoiceModule;
import com.a101.sys.data.di.InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory;
import com.a101.sys.data.di.InvoiceModule_ProvideInvoiceTrackingRepositoryFactory;
import com.a101.sys.data.di.InvoiceModule_ProvideInvoiceTrackingServiceFactory;
import com.a101.sys.data.di.NotificationModule;
import com.a101.sys.data.di.NotificationModule_ProvideStoreReportsRemoteDataSourceFactory;
import com.a101.sys.data.di.NotificationModule_ProvideStoreReportsServiceFactory;
import com.a101.sys.data.di.NotificationsModule;
import com.a101.sys.data.di.NotificationsModule_NotificationsRepositoryFactory;
import com.a101.sys.data.di.OfflineModule;
import com.a101.sys.data.di.OfflineModule_ProvideOfflineLocalDataSourceFactory;
import com.a101.sys.data.di.OfflineModule_ProvideOfflineRemoteDataSourceFactory;
import com.a101.sys.data.di.OfflineModule_ProvideOfflineRepositoryFactory;
import com.a101.sys.data.di.OfflineModule_ProvideOfflineServiceFactory;
import com.a101.sys.data.di.SKTModule;
import com.a101.sys.data.di.SKTModule_ProvideSKTRemoteDataSourceFactory;
import com.a101.sys.data.di.SKTModule_ProvideSKTRepositoryFactory;
import com.a101.sys.data.di.SKTModule_ProvideSKTServiceFactory;
import com.a101.sys.data.local.source.OfflineOtpLocalDataSource;
import com.a101.sys.data.remote.api.InventoryService;
import com.a101.sys.data.remote.api.InvoiceTrackingService;
import com.a101.sys.data.remote.api.NotificationService;
import com.a101.sys.data.remote.api.OfflineService;
import com.a101.sys.data.remote.api.SKTService;
import com.a101.sys.data.remote.source.InventoryRemoteDataSource;
import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource;
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;
import com.a101.sys.data.remote.source.OfflineRemoteDataSource;
import com.a101.sys.data.remote.source.SKTRemoteDataSource;
import com.a101.sys.data.remote.source.impl.MediaGatewayDataSourceImpl;
import com.a101.sys.data.remote.source.impl.ReportRemoteDataSourceImpl;
import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.data.repository.NotificationsRepository;
import com.a101.sys.data.repository.WorkOrderRepositoryImpl;
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl;
import com.a101.sys.data.repository.impl.MediaGatewayRepositoryImpl;
import com.a101.sys.data.repository.impl.ReportRepositoryImpl;
import com.a101.sys.domain.di.UseCaseModule;
import com.a101.sys.domain.repository.AccountRepository;
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;
import com.a101.sys.domain.repository.InventoryRepository;
import com.a101.sys.domain.repository.InvoiceTrackingRepository;
import com.a101.sys.domain.repository.OfflineRepository;
import com.a101.sys.domain.repository.SKTRepository;
import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.repository.WastageRepository;
import com.a101.sys.domain.usecase.additionalprocess.ActiveReactiveUseCase;
import com.a101.sys.domain.usecase.announcement.SaveAnnouncementUseCase;
import com.a101.sys.domain.usecase.audit.AuditScoreUseCase;
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAnnouncementUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeWorkOrderUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingBottomChecklistUseCase;
import com.a101.sys.domain.usecase.casereport.AddCaseReportUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkBannerUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkOrganizationUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkPermissionsUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkTempEmploymentUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase;
import com.a101.sys.domain.usecase.documents.GetDocumentPageUseCase;
import com.a101.sys.domain.usecase.label.LabelControlReportUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase;
import com.a101.sys.domain.usecase.login.LogoutUseCase;
import com.a101.sys.domain.usecase.mediagateway.UploadChatMediaUseCase;
import com.a101.sys.domain.usecase.offline.SecureLoginUseCase;
import com.a101.sys.domain.usecase.offline.SendPendingTasksUseCase;
import com.a101.sys.domain.usecase.orders.PostOrdersUseCase;
import com.a101.sys.domain.usecase.organization.GetEmployeeInfoUseCase;
import com.a101.sys.domain.usecase.organization.GetEmployeeListUseCase;
import com.a101.sys.domain.usecase.organization.GetSubordinateListUseCase;
import com.a101.sys.domain.usecase.refund.PostRefundUseCase;
import com.a101.sys.domain.usecase.reports.InstantHadiReportUseCase;
import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase;
import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase;
import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase;
import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverDataUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.SendWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.skt.SaveSKTProductsUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRolePayloadUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailReportsUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreMethodAuditUseCase;
import com.a101.sys.domain.usecase.visitation.GetStoresByRegionalManagerUseCase;
import com.a101.sys.domain.usecase.wastage.RegisterWastageUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetTransferDetailListUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostCheckProductTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostGetAstrasSuggestionUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.SaveAstrasSuggestionProductsUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

/**
 * Holds only the nested ViewModelCImpl; the singleton component it is named after is reached
 * through that class's singletonCImpl field.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

  /**
   * Builds view-model dependencies on demand. App-wide objects such as retrofitProvider, the label
   * and product-transfer repository providers, and pendingTaskStore come from SingletonCImpl;
   * everything else is built here.
   */
  public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
    /**
     * Every shared dependency is reached by passing this reference to a static SingletonCImpl
     * accessor, as in retrofitProvider(singletonCImpl).get(). It is final, so it must be set at
     * construction before any factory method runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Used only by notificationsRepository. The service and remote data source below it come from
     * notificationModule, a separate module with a near-identical name.
     */
    private final NotificationsModule notificationsModule;

    /**
     * No factory method shown here reads it; obtainUseCaseModule returns it as is, so callers get
     * the same module instance this component holds.
     */
    private final UseCaseModule useCaseModule;

    /**
     * Passed as the first argument to all four offline factory calls: service, remote source,
     * local source and repository.
     */
    private final OfflineModule offlineModule;

    /**
     * Supplies both the NotificationService and the remote data source built on it; the repository
     * above them comes from notificationsModule.
     */
    private final NotificationModule notificationModule;

    /**
     * Passed to the three inventory factory calls (service, remote data source, repository), which
     * build on one another in that order.
     */
    private final InventoryModule inventoryModule;

    /**
     * Passed to the three invoice-tracking factory calls, which chain from service to remote data
     * source to repository.
     */
    private final InvoiceModule invoiceModule;

    /**
     * Passed to the three SKT factory calls; saveSKTProductsUseCase sits on top of that chain.
     */
    private final SKTModule sKTModule;

    // Static accessors through which other generated classes reach this component's private members.
    public static UseCaseModule obtainUseCaseModule(ViewModelCImpl impl) {
      return impl.useCaseModule;
    }

    public static GetDelistReportsUseCase obtainDelistReportsUseCase(ViewModelCImpl impl) {
      return impl.getDelistReportsUseCase();
    }

    public static GetStoreDetailReportsUseCase obtainStoreDetailReportsUseCase(ViewModelCImpl impl)
        {
      return impl.getStoreDetailReportsUseCase();
    }

    public static UpdateWorkOrderAnswerUseCase obtainUpdateWorkOrderAnswerUseCase(ViewModelCImpl impl)
        {
      return impl.updateWorkOrderAnswerUseCase();
    }

    /**
     * Hands out whatever accountRepository() builds; that builder is not called by any factory
     * method shown here.
     */
    public static AccountRepository obtainAccountRepository(ViewModelCImpl impl) {
      return impl.accountRepository();
    }

    public static GetDigitalIkBannerUseCase obtainDigitalIkBannerUseCase(ViewModelCImpl impl) {
      return impl.getDigitalIkBannerUseCase();
    }

    public static GetStoreDetailUseCase obtainStoreDetailUseCase(ViewModelCImpl impl) {
      return impl.getStoreDetailUseCase();
    }

    public static UploadChatMediaUseCase obtainUploadChatMediaUseCase(ViewModelCImpl impl) {
      return impl.uploadChatMediaUseCase();
    }

    public static ActiveReactiveUseCase obtainActiveReactiveUseCase(ViewModelCImpl impl) {
      return impl.activeReactiveUseCase();
    }

    public static GetDigitalIkOrganizationUseCase obtainDigitalIkOrganizationUseCase(
        ViewModelCImpl impl) {
      return impl.getDigitalIkOrganizationUseCase();
    }

    public static GetStoreMethodAuditUseCase obtainStoreMethodAuditUseCase(ViewModelCImpl impl) {
      return impl.getStoreMethodAuditUseCase();
    }

    /**
     * Returns the same kind of object that postRefundUseCase builds internally; each of the two
     * calls makes its own userRepository() call.
     */
    public static UserRepository obtainUserRepository(ViewModelCImpl impl) {
      return impl.userRepository();
    }

    public static AddCaseReportUseCase obtainAddCaseReportUseCase(ViewModelCImpl impl) {
      return impl.addCaseReportUseCase();
    }

    public static GetDigitalIkPermissionsUseCase obtainDigitalIkPermissionsUseCase(
        ViewModelCImpl impl) {
      return impl.getDigitalIkPermissionsUseCase();
    }

    public static GetStorePerformanceUseCase obtainStorePerformanceUseCase(ViewModelCImpl impl) {
      return impl.getStorePerformanceUseCase();
    }

    /**
     * registerWastageUseCase also calls wastageRepository(), so this accessor and that use case
     * each make their own call to the builder.
     */
    public static WastageRepository obtainWastageRepository(ViewModelCImpl impl) {
      return impl.wastageRepository();
    }

    public static AsdosLiveInventoryRepository obtainAsdosLiveInventoryRepository(
        ViewModelCImpl impl) {
      return impl.asdosLiveInventoryRepository();
    }

    public static GetDigitalIkTempEmploymentUseCase obtainDigitalIkTempEmploymentUseCase(
        ViewModelCImpl impl) {
      return impl.getDigitalIkTempEmploymentUseCase();
    }

    public static GetStoresByRegionalManagerUseCase obtainStoresByRegionalManagerUseCase(
        ViewModelCImpl impl) {
      return impl.getStoresByRegionalManagerUseCase();
    }

    /**
     * Exposes the concrete WorkOrderRepositoryImpl type rather than an interface, so callers can
     * reach members beyond any repository contract.
     */
    public static WorkOrderRepositoryImpl obtainWorkOrderRepositoryImpl(ViewModelCImpl impl) {
      return impl.workOrderRepositoryImpl();
    }

    public static AuditScoreUseCase obtainAuditScoreUseCase(ViewModelCImpl impl) {
      return impl.auditScoreUseCase();
    }

    public static GetDigitalIkUserUseCase obtainDigitalIkUserUseCase(ViewModelCImpl impl) {
      return impl.getDigitalIkUserUseCase();
    }

    public static GetStoresByRolePayloadUseCase obtainStoresByRolePayloadUseCase(ViewModelCImpl impl)
        {
      return impl.getStoresByRolePayloadUseCase();
    }

    /**
     * Like the work-order accessor, returns the concrete AuthRoleModelRepositoryImpl type.
     */
    public static AuthRoleModelRepositoryImpl obtainAuthRoleModelRepositoryImpl(ViewModelCImpl impl)
        {
      return impl.authRoleModelRepositoryImpl();
    }

    public static GetDocumentPageUseCase obtainDocumentPageUseCase(ViewModelCImpl impl) {
      return impl.getDocumentPageUseCase();
    }

    public static GetStoresByRoleUseCase obtainStoresByRoleUseCase(ViewModelCImpl impl) {
      return impl.getStoresByRoleUseCase();
    }

    public static AuthorizeAnnouncementUseCase obtainAuthorizeAnnouncementUseCase(ViewModelCImpl impl)
        {
      return impl.authorizeAnnouncementUseCase();
    }

    public static GetEbitdaUseCase obtainEbitdaUseCase(ViewModelCImpl impl) {
      return impl.getEbitdaUseCase();
    }

    public static GetSubordinateListUseCase obtainSubordinateListUseCase(ViewModelCImpl impl) {
      return impl.getSubordinateListUseCase();
    }

    public static AuthorizeWorkOrderUseCase obtainAuthorizeWorkOrderUseCase(ViewModelCImpl impl) {
      return impl.authorizeWorkOrderUseCase();
    }

    public static GetEmployeeInfoUseCase obtainEmployeeInfoUseCase(ViewModelCImpl impl) {
      return impl.getEmployeeInfoUseCase();
    }

    public static GetTransferDetailListUseCase obtainTransferDetailListUseCase(ViewModelCImpl impl)
        {
      return impl.getTransferDetailListUseCase();
    }

    public static BSTrackingBottomChecklistUseCase obtainBSTrackingBottomChecklistUseCase(
        ViewModelCImpl impl) {
      return impl.bSTrackingBottomChecklistUseCase();
    }

    public static GetEmployeeListUseCase obtainEmployeeListUseCase(ViewModelCImpl impl) {
      return impl.getEmployeeListUseCase();
    }

    public static GetTurnoverDataUseCase obtainTurnoverDataUseCase(ViewModelCImpl impl) {
      return impl.getTurnoverDataUseCase();
    }

    /**
     * One of three label use cases, with SendLabelCheckLogsUseCase and SendLabelsToPrintUseCase;
     * all three take their repository from labelRepositoryProvider's get().
     */
    private LabelControlReportUseCase labelControlReportUseCase() {
      return new LabelControlReportUseCase(SingletonCImpl.labelRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a new SecureLoginUseCase, and with it the whole offline chain:
     * OfflineRepository, both offline data sources and an OfflineService from retrofitProvider.
     * Arguments are evaluated left to right, so the data store manager is fetched before that
     * chain is built.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(SingletonCImpl.dataStoreManagerProvider(singletonCImpl).get(), secureLoginUseCase(), deleteAuthRoleModeDataUseCase());
    }

    /**
     * Wraps the service from mediaGatewayServiceProvider in a new data source on every call.
     */
    private MediaGatewayDataSourceImpl mediaGatewayDataSourceImpl() {
      return new MediaGatewayDataSourceImpl(SingletonCImpl.mediaGatewayServiceProvider(singletonCImpl).get());
    }

    /**
     * Builds a new data source on each call, so two repositories from this method never share a
     * data source object.
     */
    private MediaGatewayRepositoryImpl mediaGatewayRepositoryImpl() {
      return new MediaGatewayRepositoryImpl(mediaGatewayDataSourceImpl());
    }

    /**
     * Wraps whatever connectivityManagerProvider returns; no other shown method calls this
     * builder.
     */
    private NetworkUtil networkUtil() {
      return new NetworkUtil(SingletonCImpl.connectivityManagerProvider(singletonCImpl).get());
    }

    /**
     * Bottom of the notifications chain; the module turns the singleton's retrofitProvider result
     * into a NotificationService.
     */
    private NotificationService notificationService() {
      return NotificationModule_ProvideStoreReportsServiceFactory.provideStoreReportsService(notificationModule, SingletonCImpl.retrofitProvider(singletonCImpl).get());
    }

    /**
     * Calls notificationService() itself, so each remote data source is paired with the service
     * that call returns.
     */
    private NotificationsRemoteDataSource notificationsRemoteDataSource() {
      return NotificationModule_ProvideStoreReportsRemoteDataSourceFactory.provideStoreReportsRemoteDataSource(notificationModule, notificationService());
    }

    /**
     * One call runs three module factory methods in turn: notificationService, then the remote
     * data source, then this repository.
     */
    private NotificationsRepository notificationsRepository() {
      return NotificationsModule_NotificationsRepositoryFactory.notificationsRepository(notificationsModule, notificationsRemoteDataSource());
    }

    /**
     * The local half of the offline repository; it reads the DAO from offlineOtpDaoProvider on
     * each call.
     */
    private OfflineOtpLocalDataSource offlineOtpLocalDataSource() {
      return OfflineModule_ProvideOfflineLocalDataSourceFactory.provideOfflineLocalDataSource(offlineModule, SingletonCImpl.offlineOtpDaoProvider(singletonCImpl).get());
    }

    /**
     * The remote half of the offline repository, built on offlineService().
     */
    private OfflineRemoteDataSource offlineRemoteDataSource() {
      return OfflineModule_ProvideOfflineRemoteDataSourceFactory.provideOfflineRemoteDataSource(offlineModule, offlineService());
    }

    /**
     * Needs both sources. Java evaluates the remote argument first, so the OfflineService is
     * requested before the DAO. Each call builds a new pair of data sources.
     */
    private OfflineRepository offlineRepository() {
      return OfflineModule_ProvideOfflineRepositoryFactory.provideOfflineRepository(offlineModule, offlineRemoteDataSource(), offlineOtpLocalDataSource());
    }

    /**
     * Built by offlineModule from the retrofitProvider result, the same provider the notification,
     * SKT, inventory and invoice services use.
     */
    private OfflineService offlineService() {
      return OfflineModule_ProvideOfflineServiceFactory.provideOfflineService(offlineModule, SingletonCImpl.retrofitProvider(singletonCImpl).get());
    }

    /**
     * This and the two Astras use cases below all take their repository from
     * productTransferRepositoryProvider's get().
     */
    private PostCheckProductTransferUseCase postCheckProductTransferUseCase() {
      return new PostCheckProductTransferUseCase(SingletonCImpl.productTransferRepositoryProvider(singletonCImpl).get());
    }

    private PostGetAstrasSuggestionUseCase postGetAstrasSuggestionUseCase() {
      return new PostGetAstrasSuggestionUseCase(SingletonCImpl.productTransferRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Uses storeRepository(), which no other shown method calls.
     */
    private PostOrdersUseCase postOrdersUseCase() {
      return new PostOrdersUseCase(storeRepository());
    }

    private PostRefundUseCase postRefundUseCase() {
      return new PostRefundUseCase(userRepository());
    }

    /**
     * Shares its repository builder with obtainWastageRepository.
     */
    private RegisterWastageUseCase registerWastageUseCase() {
      return new RegisterWastageUseCase(wastageRepository());
    }

    /**
     * Feeds reportRepositoryImpl, together with documentsRemoteDataSourceImpl().
     */
    private ReportRemoteDataSourceImpl reportRemoteDataSourceImpl() {
      return new ReportRemoteDataSourceImpl(SingletonCImpl.reportServiceProvider(singletonCImpl).get());
    }

    /**
     * Combines a new report data source with a new documents data source on each call.
     * instantHadiReportUseCase is its only caller shown here.
     */
    private ReportRepositoryImpl reportRepositoryImpl() {
      return new ReportRepositoryImpl(reportRemoteDataSourceImpl(), documentsRemoteDataSourceImpl());
    }

    /**
     * Middle of the SKT chain, built on sKTService().
     */
    private SKTRemoteDataSource sKTRemoteDataSource() {
      return SKTModule_ProvideSKTRemoteDataSourceFactory.provideSKTRemoteDataSource(sKTModule, sKTService());
    }

    /**
     * One call runs three sKTModule factory methods: service, then remote data source, then
     * repository.
     */
    private SKTRepository sKTRepository() {
      return SKTModule_ProvideSKTRepositoryFactory.provideSKTRepository(sKTModule, sKTRemoteDataSource());
    }

    /**
     * sKTModule builds this service from the retrofitProvider result.
     */
    private SKTService sKTService() {
      return SKTModule_ProvideSKTServiceFactory.provideSKTService(sKTModule, SingletonCImpl.retrofitProvider(singletonCImpl).get());
    }

    private SaveSKTProductsUseCase saveSKTProductsUseCase() {
      return new SaveSKTProductsUseCase(sKTRepository());
    }

    private SaveAnnouncementUseCase saveAnnouncementUseCase() {
      return new SaveAnnouncementUseCase(announcementRepository());
    }

    private SaveAstrasSuggestionProductsUseCase saveAstrasSuggestionProductsUseCase() {
      return new SaveAstrasSuggestionProductsUseCase(SingletonCImpl.productTransferRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Takes pendingTaskStore directly from SingletonCImpl rather than through a provider's get().
     * It shares that accessor with sendPendingTasksUseCase, which sends what is stored.
     */
    private SaveAuditUseCase saveAuditUseCase() {
      return new SaveAuditUseCase(auditRepository(), SingletonCImpl.pendingTaskStore(singletonCImpl));
    }

    /**
     * Built by logoutUseCase on each of its calls, so every LogoutUseCase gets its own
     * SecureLoginUseCase and offline repository.
     */
    private SecureLoginUseCase secureLoginUseCase() {
      return new SecureLoginUseCase(offlineRepository());
    }

    private SendLabelCheckLogsUseCase sendLabelCheckLogsUseCase() {
      return new SendLabelCheckLogsUseCase(SingletonCImpl.labelRepositoryProvider(singletonCImpl).get());
    }

    private SendLabelsToPrintUseCase sendLabelsToPrintUseCase() {
      return new SendLabelsToPrintUseCase(SingletonCImpl.labelRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Takes five dependencies in constructor order: the singleton's pendingTaskStore, the audit
     * and work-order pending-task repositories, then the submit-audit and update-work-order-answer
     * use cases. Each dependency is built anew on each call.
     */
    private SendPendingTasksUseCase sendPendingTasksUseCase() {
      return new SendPendingTasksUseCase(SingletonCImpl.pendingTaskStore(singletonCImpl), auditPendingTaskRepository(), workOrderPendingTaskRepository(), submitAuditUseCase(), updateWorkOrderAnswerUseCase());
    }

    /**
     * Wraps acceptGoodRepository(), which no other shown method calls.
     */
    private SendWarehouseWayBillsUseCase sendWarehouseWayBillsUseCase() {
      return new SendWarehouseWayBillsUseCase(acceptGoodRepository());
    }

    /**
     * Each call builds a full reportRepositoryImpl with both of its remote data sources.
     */
    private InstantHadiReportUseCase instantHadiReportUseCase() {
      return new InstantHadiReportUseCase(reportRepositoryImpl());
    }

    /**
     * Calls inventoryService() itself, so each remote source is paired with the service that call
     * returns.
     */
    private InventoryRemoteDataSource inventoryRemoteDataSource() {
      return InventoryModule_ProvideInventoryRemoteDataSourceFactory.provideInventoryRemoteDataSource(inventoryModule, inventoryService());
    }

    /**
     * One call runs three inventoryModule factory methods: service, remote data source, then
     * repository.
     */
    private InventoryRepository inventoryRepository() {
      return InventoryModule_ProvideInventoryRepositoryFactory.provideInventoryRepository(inventoryModule, inventoryRemoteDataSource());
    }

    /**
     * inventoryModule builds this service from the retrofitProvider result.
     */
    private InventoryService inventoryService() {
      return InventoryModule_ProvideInventoryServiceFactory.provideInventoryService(inventoryModule, SingletonCImpl.retrofitProvider(singletonCImpl).get());
    }

    /**
     * Calls invoiceTrackingService() itself, so each remote source is paired with the service that
     * call returns.
     */
    private InvoiceTrackingRemoteDataSource invoiceTrackingRemoteDataSource() {
      return InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory.provideInvoiceTrackingRemoteDataSource(invoiceModule, invoiceTrackingService());
    }

    /**
     * One call runs the three invoiceModule factory methods in order: service, remote data source,
     * repository.
     */
    private InvoiceTrackingRepository invoiceTrackingRepository() {
      return InvoiceModule_ProvideInvoiceTrackingRepositoryFactory.provideInvoiceTrackingRepository(invoiceModule, invoiceTrackingRemoteDataSource());
    }

    /**
     * invoiceModule builds this service from the retrofitProvider result.
     */
    private InvoiceTrackingService invoiceTrackingService() {
      return InvoiceModule_ProvideInvoiceTrackingServiceFactory.provideInvoiceTrackingService(invoiceModule, SingletonCImpl.retrofitProvider(singletonCImpl).get());
    }
  }
}
