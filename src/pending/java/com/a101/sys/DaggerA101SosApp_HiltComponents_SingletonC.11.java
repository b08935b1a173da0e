/*
 * Builds the use cases, repositories, remote and local data sources and network services that view
 * models ask for. It wires each one from a module factory method plus objects taken from the
 * enclosing singleton component. A use case pulls a chain of calls, typically service, then remote
 * data source, then repository. The chain ends at objects the singleton component hands out: the
 * Retrofit provider value, DataStoreManager, the work order DAO, the label repository or the
 * application context. Public static provide methods let code that holds only a ViewModelCImpl
 * reach some of these factories.
 */
package com.a101.sys;
import android.content.Context;

import cg.n_2;
import com.a101.sys.data.di.NotificationsModule;
import com.a101.sys.data.di.NotificationsModule_ProvideLocationSettingsFactory;
import com.a101.sys.data.di.SpectoModule;
import com.a101.sys.data.di.SpectoModule_ProvideSpectoRemoteDataSourceFactory;
import com.a101.sys.data.di.SpectoModule_ProvideSpectoRepositoryFactory;
import com.a101.sys.data.di.SpectoModule_ProvideSpectoServiceFactory;
import com.a101.sys.data.di.StoreModule;
import com.a101.sys.data.di.StoreModule_ProvideStoreRemoteDataSourceFactory;
import com.a101.sys.data.di.StoreModule_ProvideStoreRepositoryFactory;
import com.a101.sys.data.di.StoreModule_ProvideStoreServiceFactory;
import com.a101.sys.data.di.StoreReportsModule;
import com.a101.sys.data.di.StoreReportsModule_ProvideStoreReportsRemoteDataSourceFactory;
import com.a101.sys.data.di.StoreReportsModule_ProvideStoreReportsRepositoryFactory;
import com.a101.sys.data.di.StoreReportsModule_ProvideStoreReportsServiceFactory;
import com.a101.sys.data.di.UserModule;
import com.a101.sys.data.di.UserModule_ProvideUserRemoteDataSourceFactory;
import com.a101.sys.data.di.UserModule_ProvideUserRepositoryFactory;
import com.a101.sys.data.di.UserModule_ProvideUserServiceFactory;
import com.a101.sys.data.di.VisitationPlanModule;
import com.a101.sys.data.di.VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory;
import com.a101.sys.data.di.VisitationPlanModule_ProvideVisitationPlanRepositoryFactory;
import com.a101.sys.data.di.WastageModule;
import com.a101.sys.data.di.WastageModule_ProvideWastageRemoteDataSourceFactory;
import com.a101.sys.data.di.WastageModule_ProvideWastageRepositoryFactory;
import com.a101.sys.data.di.WastageModule_ProvideWastageServiceFactory;
import com.a101.sys.data.di.WorkOrderModule;
import com.a101.sys.data.di.WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory;
import com.a101.sys.data.di.WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory;
import com.a101.sys.data.di.WorkOrderModule_ProvideWorkOrderServiceFactory;
import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.local.dao.WorkOrderDao;
import com.a101.sys.data.local.source.WorkOrderLocalDataSource;
import com.a101.sys.data.remote.api.SpectoService;
import com.a101.sys.data.remote.api.StoreReportsService;
import com.a101.sys.data.remote.api.StoreService;
import com.a101.sys.data.remote.api.UserService;
import com.a101.sys.data.remote.api.WastageService;
import com.a101.sys.data.remote.api.WorkOrderService;
import com.a101.sys.data.remote.source.SpectoRemoteDataSource;
import com.a101.sys.data.remote.source.StoreRemoteDataSource;
import com.a101.sys.data.remote.source.StoreReportsRemoteDataSource;
import com.a101.sys.data.remote.source.UserRemoteDataSource;
import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource;
import com.a101.sys.data.remote.source.WastageRemoteDataSource;
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource;
import com.a101.sys.data.repository.WorkOrderPendingTaskRepository;
import com.a101.sys.data.repository.WorkOrderRepositoryImpl;
import com.a101.sys.domain.repository.LabelRepository;
import com.a101.sys.domain.repository.SpectoRepository;
import com.a101.sys.domain.repository.StoreReportsRepository;
import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.repository.VisitationPlanRepository;
import com.a101.sys.domain.repository.WastageRepository;
import com.a101.sys.domain.usecase.additionalprocess.UnPrintedLabelUseCase;
import com.a101.sys.domain.usecase.audit.CheckLocalAuditExistsUse;
import com.a101.sys.domain.usecase.audit.StartAuditUseCase;
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;
import com.a101.sys.domain.usecase.auth.GetUserRoleUseCaseFlow;
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.GetFormWithSurveyUseCase;
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportUseCase;
import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase;
import com.a101.sys.domain.usecase.mediagateway.UploadChatMediaUseCase;
import com.a101.sys.domain.usecase.orders.CheckOrdersUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;
import com.a101.sys.domain.usecase.profile.GetUserProfileUseCase;
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase;
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringDataUseCase;
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetFruitAndVegetablesTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetInventorySalesDataUseCase;
import com.a101.sys.domain.usecase.reports.supersetreport.SupersetReportUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.GetWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.skt.UpdateSKTProductUseCase;
import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase;
import com.a101.sys.domain.usecase.store.GetVisitationPlanByStoreUseCase;
import com.a101.sys.domain.usecase.visitation.GetFormTypesUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CheckAstrasSuggestProductUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetGibTransferDocumentUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;
import rc.ch_2;

import to.r0_2;

import uc.k_2;

public final class DaggerA101SosApp_HiltComponents_SingletonC {

  /**
   * Keeps no cached instances in the methods shown. A factory that calls new returns a distinct
   * object on every call, while anything fetched through singletonCImpl accessors is whatever
   * those providers return. The eight module fields are final and only read here, each passed as
   * the first argument to its module's provide method.
   */
  public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
    /**
     * The parent component whose static accessors supply the application context, the r0_2
     * Retrofit value, the n_2 value from getProvideGsonProvider, DataStoreManager, the work order
     * DAO, the label repository and the work order answer dependency.
     */
    private final SingletonCImpl singletonCImpl;

    private final StoreModule storeModule;

    /**
     * Read only by settingsClient, for the location settings provider.
     */
    private final NotificationsModule notificationsModule;

    /**
     * Feeds the work order service, remote source and local source factories.
     */
    private final WorkOrderModule workOrderModule;

    private final UserModule userModule;

    private final StoreReportsModule storeReportsModule;

    private final WastageModule wastageModule;

    private final SpectoModule spectoModule;

    /**
     * Passed to the visitation plan remote source and repository factories; no separate visitation
     * plan service is built in this class.
     */
    private final VisitationPlanModule visitationPlanModule;

    /**
     * Builds a new use case on each call around whatever caseReportRepository returns at that
     * moment.
     */
    private SetCompleteCaseReportUseCase setCompleteCaseReportUseCase() {
      return new SetCompleteCaseReportUseCase(caseReportRepository());
    }

    /**
     * Reads the context from field a of the singleton's context module and runs ch_2.g on it
     * before passing it on. The notifications module then turns that context into the k_2 result;
     * workOrderRemoteDataSource repeats the same read-then-ch_2.g order.
     */
    private k_2 settingsClient() {
      Context applicationContext = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
      ch_2.g(applicationContext);
      return NotificationsModule_ProvideLocationSettingsFactory.provideLocationSettings(notificationsModule, applicationContext);
    }

    /**
     * Each call rebuilds the whole Specto chain (service, remote source, repository) and pairs it
     * with the DataStoreManager from the singleton provider, cast from the provider's get()
     * result.
     */
    private SpectoGetAllOpenRequestsUseCase spectoGetAllOpenRequestsUseCase() {
      return new SpectoGetAllOpenRequestsUseCase(spectoRepository(), (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());
    }

    private SpectoRemoteDataSource spectoRemoteDataSource() {
      return SpectoModule_ProvideSpectoRemoteDataSourceFactory.provideSpectoRemoteDataSource(spectoModule, spectoService());
    }

    private SpectoRepository spectoRepository() {
      return SpectoModule_ProvideSpectoRepositoryFactory.provideSpectoRepository(spectoModule, spectoRemoteDataSource());
    }

    /**
     * Like the other five service factories here (store, store reports, user, wastage, work
     * order), this takes the singleton Retrofit provider value cast to r0_2, so every remote
     * service shares that one source.
     */
    private SpectoService spectoService() {
      return SpectoModule_ProvideSpectoServiceFactory.provideSpectoService(spectoModule, (r0_2) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
    }

    /**
     * Audit start and submit (submitAuditUseCase) each get their own use case object, both built
     * over the result of auditRepository.
     */
    private StartAuditUseCase startAuditUseCase() {
      return new StartAuditUseCase(auditRepository());
    }

    private StoreRemoteDataSource storeRemoteDataSource() {
      return StoreModule_ProvideStoreRemoteDataSourceFactory.provideStoreRemoteDataSource(storeModule, storeService());
    }

    private StoreReportsRemoteDataSource storeReportsRemoteDataSource() {
      return StoreReportsModule_ProvideStoreReportsRemoteDataSourceFactory.provideStoreReportsRemoteDataSource(storeReportsModule, storeReportsService());
    }

    /**
     * The store reports repository depends only on its remote source, which in turn wraps a store
     * reports service built from the shared Retrofit value.
     */
    private StoreReportsRepository storeReportsRepository() {
      return StoreReportsModule_ProvideStoreReportsRepositoryFactory.provideStoreReportsRepository(storeReportsModule, storeReportsRemoteDataSource());
    }

    private StoreReportsService storeReportsService() {
      return StoreReportsModule_ProvideStoreReportsServiceFactory.provideStoreReportsService(storeReportsModule, (r0_2) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
    }

    /**
     * Unlike the store reports and wastage repositories, the store repository also receives the
     * n_2 value from getProvideGsonProvider alongside its remote data source.
     */
    private StoreRepository storeRepository() {
      return StoreModule_ProvideStoreRepositoryFactory.provideStoreRepository(storeModule, storeRemoteDataSource(), (n_2) SingletonCImpl.getProvideGsonProvider(singletonCImpl).get());
    }

    private StoreService storeService() {
      return StoreModule_ProvideStoreServiceFactory.provideStoreService(storeModule, (r0_2) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
    }

    /**
     * Depends only on featureSwitchUseCase and touches no repository or service directly.
     */
    private StoreTransferTabUseCase storeTransferTabUseCase() {
      return new StoreTransferTabUseCase(featureSwitchUseCase());
    }

    private SubmitAuditUseCase submitAuditUseCase() {
      return new SubmitAuditUseCase(auditRepository());
    }

    /**
     * Wraps the result of reportRepositoryImpl in a new use case on each call.
     */
    private SupersetReportUseCase supersetReportUseCase() {
      return new SupersetReportUseCase(reportRepositoryImpl());
    }

    /**
     * Takes the label repository straight from the singleton component through
     * getProvideLabelRepositoryProvider2, instead of building a repository chain in this class as
     * the store and user factories do.
     */
    private SyncLabelListUseCase syncLabelListUseCase() {
      return new SyncLabelListUseCase((LabelRepository) SingletonCImpl.getProvideLabelRepositoryProvider2(singletonCImpl).get());
    }

    /**
     * The static provide methods each forward to the instance factory of the same name. Because
     * they call a method on the argument, passing null throws NullPointerException, and each call
     * yields whatever that instance factory builds.
     */
    public static BSTrackingPostLinkDataUseCase provideBSTrackingPostLinkDataUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.bSTrackingPostLinkDataUseCase();
    }

    public static BSTrackingUseCase provideBSTrackingUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.bSTrackingUseCase();
    }

    public static BsTrackingMainUseCase provideBsTrackingMainUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.bsTrackingMainUseCase();
    }

    public static CheckLabelUseCase provideCheckLabelUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.checkLabelUseCase();
    }

    public static CheckLocalAuditExistsUse provideCheckLocalAuditExistsUse(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.checkLocalAuditExistsUse();
    }

    public static CheckOrdersUseCase provideCheckOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.checkOrdersUseCase();
    }

    public static GetEnergyMonitoringDataUseCase provideGetEnergyMonitoringDataUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getEnergyMonitoringDataUseCase();
    }

    public static GetFinancialTurnoverDataUseCase provideGetFinancialTurnoverDataUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFinancialTurnoverDataUseCase();
    }

    public static GetFormTypesUseCase provideGetFormTypesUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFormTypesUseCase();
    }

    public static GetFormWithSurveyUseCase provideGetFormWithSurveyUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFormWithSurveyUseCase();
    }

    public static GetFruitAndVegetablesTurnoverReportUseCase provideGetFruitAndVegetablesTurnoverReportUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFruitAndVegetablesTurnoverReportUseCase();
    }

    public static GetGibTransferDocumentUseCase provideGetGibTransferDocumentUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getGibTransferDocumentUseCase();
    }

    public static GetInventorySalesDataUseCase provideGetInventorySalesDataUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getInventorySalesDataUseCase();
    }

    public static GetUserBrandUseCase provideGetUserBrandUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserBrandUseCase();
    }

    public static GetUserMeUseCase provideGetUserMeUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserMeUseCase();
    }

    public static GetUserProfileUseCase provideGetUserProfileUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserProfileUseCase();
    }

    public static GetUserRoleUseCaseFlow provideGetUserRoleUseCaseFlow(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserRoleUseCaseFlow();
    }

    public static GetUserUUIDUseCase provideGetUserUUIDUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserUUIDUseCase();
    }

    public static GetVisitationPlanByStoreUseCase provideGetVisitationPlanByStoreUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getVisitationPlanByStoreUseCase();
    }

    public static GetWarehouseWayBillsUseCase provideGetWarehouseWayBillsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getWarehouseWayBillsUseCase();
    }

    /**
     * Forwards to checkAstrasSuggestProductUseCase exactly like the Get entries above it.
     */
    public static CheckAstrasSuggestProductUseCase provideCheckAstrasSuggestProductUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.checkAstrasSuggestProductUseCase();
    }

    /**
     * Built on storeRepository, so every call also creates a fresh store service, store remote
     * source and store repository.
     */
    private UnPrintedLabelUseCase unPrintedLabelUseCase() {
      return new UnPrintedLabelUseCase(storeRepository());
    }

    private UpdateSKTProductUseCase updateSKTProductUseCase() {
      return new UpdateSKTProductUseCase(sKTRepository());
    }

    /**
     * Builds a full new WorkOrderRepositoryImpl chain per call and pairs it with the work order
     * answer dependency fetched from the singleton component.
     */
    private UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase() {
      return new UpdateWorkOrderAnswerUseCase(workOrderRepositoryImpl(), SingletonCImpl.getWorkOrderAnswerDependency(singletonCImpl));
    }

    /**
     * Wraps the result of mediaGatewayRepositoryImpl in a new use case on each call.
     */
    private UploadChatMediaUseCase uploadChatMediaUseCase() {
      return new UploadChatMediaUseCase(mediaGatewayRepositoryImpl());
    }

    private UserRemoteDataSource userRemoteDataSource() {
      return UserModule_ProvideUserRemoteDataSourceFactory.provideUserRemoteDataSource(userModule, userService());
    }

    /**
     * The user repository is given both the remote source and the singleton DataStoreManager, the
     * same DataStoreManager the Specto use case and the work order repository receive.
     */
    private UserRepository userRepository() {
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userRemoteDataSource(), (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());
    }

    private UserService userService() {
      return UserModule_ProvideUserServiceFactory.provideUserService(userModule, (r0_2) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
    }

    /**
     * Builds the visitation plan remote source from workOrderService. A call here therefore
     * creates a work order service object, not a dedicated visitation plan service.
     */
    private VisitationPlanRemoteDataSource visitationPlanRemoteDataSource() {
      return VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory.provideVisitationPlanRemoteDataSource(visitationPlanModule, workOrderService());
    }

    /**
     * Each call rebuilds the remote source and, through it, the work order service.
     */
    private VisitationPlanRepository visitationPlanRepository() {
      return VisitationPlanModule_ProvideVisitationPlanRepositoryFactory.provideVisitationPlanRepository(visitationPlanModule, visitationPlanRemoteDataSource());
    }

    private WastageRemoteDataSource wastageRemoteDataSource() {
      return WastageModule_ProvideWastageRemoteDataSourceFactory.provideWastageRemoteDataSource(wastageModule, wastageService());
    }

    /**
     * The chain runs wastageService, then wastageRemoteDataSource, then this repository, with a
     * new instance of each on every call.
     */
    private WastageRepository wastageRepository() {
      return WastageModule_ProvideWastageRepositoryFactory.provideWastageRepository(wastageModule, wastageRemoteDataSource());
    }

    private WastageService wastageService() {
      return WastageModule_ProvideWastageServiceFactory.provideWastageService(wastageModule, (r0_2) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
    }

    /**
     * The local source gets the WorkOrderDao from the singleton provider, cast from its get()
     * result.
     */
    private WorkOrderLocalDataSource workOrderLocalDataSource() {
      return WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory.provideWorkOrderLocalDataSource(workOrderModule, (WorkOrderDao) SingletonCImpl.getWorkOrderDaoProvider(singletonCImpl).get());
    }

    /**
     * Holds its own new WorkOrderRepositoryImpl, so it never shares a repository object with
     * updateWorkOrderAnswerUseCase.
     */
    private WorkOrderPendingTaskRepository workOrderPendingTaskRepository() {
      return new WorkOrderPendingTaskRepository(workOrderRepositoryImpl());
    }

    /**
     * The service is created first, then the context is read and passed through ch_2.g. Both go to
     * the module factory together with the work order module.
     */
    private WorkOrderRemoteDataSource workOrderRemoteDataSource() {
      WorkOrderService service = workOrderService();
      Context applicationContext = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
      ch_2.g(applicationContext);
      return WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory.provideWorkOrderRemoteDataSource(workOrderModule, service, applicationContext);
    }

    /**
     * Combines four parts: a new remote source, a new local source, the n_2 value and
     * DataStoreManager. Two calls therefore produce two repositories with separate data source
     * objects, which share only what the singleton providers hand back.
     */
    private WorkOrderRepositoryImpl workOrderRepositoryImpl() {
      return new WorkOrderRepositoryImpl(workOrderRemoteDataSource(), workOrderLocalDataSource(), (n_2) SingletonCImpl.getProvideGsonProvider(singletonCImpl).get(), (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());
    }

    /**
     * Serves two callers: workOrderRemoteDataSource and visitationPlanRemoteDataSource, each of
     * which calls it to get its own service instance.
     */
    private WorkOrderService workOrderService() {
      return WorkOrderModule_ProvideWorkOrderServiceFactory.provideWorkOrderService(workOrderModule, (r0_2) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
    }
  }
}
