/*
 * Builds the use case objects that view models ask for by wiring repositories, module instances
 * and the application context into use case constructors. Static accessor methods take a
 * ViewModelCImpl and either hand back one of its stored UseCaseProvider fields or call a private
 * factory method. Each private factory that uses new builds a fresh use case on every call, with
 * dependencies drawn from private helper methods or from providers held by singletonCImpl. Nothing
 * in this class caches a built use case, so two requests for the same one give two separate
 * objects. Objects that need an Android Context get it from singletonCImpl's application context
 * module, which passes through ContextNullChecker before it is used.
 */
package com.a101.sys;
import android.app.Application;
import android.content.Context;
import com.a101.sys.data.di.NotificationsModule;
import com.a101.sys.data.di.NotificationsModule_LocationProviderFactory;
import com.a101.sys.data.di.OrganizationModule;
import com.a101.sys.data.di.OrganizationModule_ProvideEmployeeRemoteDataSourceFactory;
import com.a101.sys.data.di.OrganizationModule_ProvideEmployeeRepositoryFactory;
import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.source.EmployeeRemoteDataSource;
import com.a101.sys.domain.repository.EmployeeRepository;
import com.a101.sys.domain.repository.ProductTransferRepository;
import com.a101.sys.domain.usecase.additionalprocess.GetAdditionalActionsListUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementDetailUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedByMeUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedToMeUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditAnswersUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditListUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditQuestionsUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase;
import com.a101.sys.domain.usecase.audit.GetLocalAuditUseCase;
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.GetFormWithSurveyUseCase;
import com.a101.sys.domain.usecase.btsaudit.GetBtsAuditActionsListUseCase;
import com.a101.sys.domain.usecase.buddybs.GetBuddyBsActionsUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportDetailUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportUseCase;
import com.a101.sys.domain.usecase.cashiertransaction.GetCashierTransaction;
import com.a101.sys.domain.usecase.catomaudit.GetCatomAuditActionsListUseCase;
import com.a101.sys.domain.usecase.catomisgaudit.GetCatomIsgAuditActionsListUseCase;
import com.a101.sys.domain.usecase.dashboard.GetBannerUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkBannerUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkOrganizationUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkPermissionsUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkTempEmploymentUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase;
import com.a101.sys.domain.usecase.documents.GetDocumentPageUseCase;
import com.a101.sys.domain.usecase.inventory.GetInventoryActionsUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledDocumentItemListUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledLinesItemListUseCase;
import com.a101.sys.domain.usecase.invoice.GetInvoiceActionsListUseCase;
import com.a101.sys.domain.usecase.isgaudit.GetIsgAuditActionsListUseCase;
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase;
import com.a101.sys.domain.usecase.organization.GetEmployeeInfoUseCase;
import com.a101.sys.domain.usecase.organization.GetEmployeeListUseCase;
import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountDataUseCase;
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceDataUseCase;
import com.a101.sys.domain.usecase.reports.customercounts.GetCustomerCountReportUseCase;
import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase;
import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase;
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringDataUseCase;
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetFruitAndVegetablesTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetInventorySalesDataUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetDailyFinancialTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetDailyMarginAndFinancialTurnoverUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetDailyMarginReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetDailyOtvRevenue;
import com.a101.sys.domain.usecase.reports.pdf.GetFruitReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetHourlyFinancialTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetInstantFinancialTurnoverUseCase;
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayDataUseCase;
import com.a101.sys.domain.usecase.reports.supersetreport.SupersetReportUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.GetApprovedWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTProductDetailUseCase;
import com.a101.sys.domain.usecase.store.GetSearchStoresUseCase;
import com.a101.sys.domain.usecase.storedetail.GetBuddyStoresUseCase;
import com.a101.sys.domain.usecase.visitation.GetFormTypesUseCase;
import com.a101.sys.domain.usecase.wastage.FetchWastageListUseCase;
import com.a101.sys.domain.usecase.waybills.bread.GetBreadMosTokenUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresPagingUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetGibTransferDocumentUseCase;
import com.google.android.gms.location.FusedLocationProviderClient;

import util.ContextApplicationAccessor;
import util.ContextNullChecker;

/**
 * Outer holder whose nested ViewModelCImpl does the per view model wiring; it has no members of
 * its own here.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

   /**
    * Holds the few dependencies that every factory method shares: singletonCImpl for
    * singleton-side providers and the application context, plus one instance each of
    * NotificationsModule and OrganizationModule.
    */
   public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC{
    /**
     * These three fields are handed out as stored references by the static accessors below instead
     * of being rebuilt per call. Because they are not final and have no initializer here, an
     * accessor returns null until something assigns the field.
     */
    private inject.UseCaseProvider provideGetWorkOrderDetailUseCaseProvider;
    private inject.UseCaseProvider provideGetWorkOrderFormTypesUseCaseProvider;
    private inject.UseCaseProvider provideLoginUseCaseProvider;

    /**
     * Every dependency that is not built locally comes through this reference: the
     * DataStoreManager and ProductTransferRepository providers, and the application context
     * module.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed as the first argument to the location provider factory in
     * fusedLocationProviderClient.
     */
    private final NotificationsModule notificationsModule;

    /**
     * Passed to both organization factories, so the employee data source and the employee
     * repository come from the same module instance.
     */
    private final OrganizationModule organizationModule;

    /**
     * Returns the field as it stands and does not build anything, so its result reflects whatever
     * was last assigned.
     */
    public static inject.UseCaseProvider workOrderDetailUseCaseProvider(ViewModelCImpl impl) {
      return impl.provideGetWorkOrderDetailUseCaseProvider;
    }

    /**
     * Unlike the provider accessors, this delegates to a private factory, so each call yields a
     * new GetCaseReportUseCase built on a fresh caseReportRepository() result.
     */
    public static GetCaseReportUseCase caseReportUseCaseOf(ViewModelCImpl impl) {
      return impl.getCaseReportUseCase();
    }

    public static GetSKTProductDetailUseCase sktProductDetailUseCaseOf(ViewModelCImpl impl) {
      return impl.getSKTProductDetailUseCase();
    }

    public static SubmitAuditUseCase submitAuditUseCaseOf(ViewModelCImpl impl) {
      return impl.submitAuditUseCase();
    }

    /**
     * Feeds the result of storeService() to the organization module factory; this is the bottom of
     * the employee chain used by employeeRepository().
     */
    private EmployeeRemoteDataSource employeeRemoteDataSource() {
      return OrganizationModule_ProvideEmployeeRemoteDataSourceFactory.provideEmployeeRemoteDataSource(organizationModule, storeService());
    }

    /**
     * Each call rebuilds the whole chain: storeService(), then the remote data source, then the
     * repository. Both employee use cases call this, so requesting both runs the chain twice.
     */
    private EmployeeRepository employeeRepository() {
      return OrganizationModule_ProvideEmployeeRepositoryFactory.provideEmployeeRepository(organizationModule, employeeRemoteDataSource());
    }

    /**
     * Same pattern as workOrderDetailUseCaseProvider: returns the stored provider field without
     * building anything.
     */
    public static inject.UseCaseProvider workOrderFormTypesUseCaseProvider(ViewModelCImpl impl) {
      return impl.provideGetWorkOrderFormTypesUseCaseProvider;
    }

    /**
     * Every call to this accessor constructs a new GetCashDifferenceDataUseCase backed by
     * storeReportsRepository().
     */
    public static GetCashDifferenceDataUseCase cashDifferenceDataUseCaseOf(ViewModelCImpl impl) {
      return impl.getCashDifferenceDataUseCase();
    }

    public static GetSearchStoresUseCase searchStoresUseCaseOf(ViewModelCImpl impl) {
      return impl.getSearchStoresUseCase();
    }

    public static SupersetReportUseCase supersetReportUseCaseOf(ViewModelCImpl impl) {
      return impl.supersetReportUseCase();
    }

    /**
     * Passes 28 use cases positionally, so the order must match the FeatureSwitchUseCase
     * constructor parameter for parameter. One construction runs every one of these factories, and
     * seven of them (BTS, Catom, Catom ISG, invoice, ISG, BuddyBs, inventory) each call
     * authRoleModelRepositoryImpl(), so that helper runs at least seven times per feature switch.
     */
    private FeatureSwitchUseCase featureSwitchUseCase() {
      return new FeatureSwitchUseCase(authorizeAnnouncementUseCase(), authorizeDashBoardUseCase(), authorizeProfileUseCase(), authorizeStoreUseCase(), authorizeStoreDetailUseCase(), authorizeLoginUseCase(), authorizeLabelUseCase(), authorizeCaseReportUseCase(), authorizeWorkOrderUseCase(), authorizeAuditUseCase(), authorizeVisitationUseCase(), authorizeReportUseCase(), authorizeAppUseCase(), authorizeAdditionalActionsUseCase(), authorizeWastageUseCase(), getWayBillsActionsListUseCase(), getIsgAuditActionsListUseCase(), getStoreTransferActionsUseCase(), authorizeProductCheckUseCase(), authorizeStoreSelectUseCase(), authorizeOrderUseCase(), getBtsAuditActionsListUseCase(), getCatomAuditActionsListUseCase(), getCatomIsgAuditActionsListUseCase(), getInvoiceActionsListUseCase(), getSktActionsUseCase(), getBuddyBsActionsUseCase(), getInventoryActionsUseCase());
    }

    /**
     * Wastage list fetching depends only on wastageRepository().
     */
    private FetchWastageListUseCase fetchWastageListUseCase() {
      return new FetchWastageListUseCase(wastageRepository());
    }

    /**
     * Reads applicationContext from singletonCImpl's application context module and runs it
     * through ContextNullChecker.checkNotNull before the NotificationsModule location factory
     * receives it.
     */
    private FusedLocationProviderClient fusedLocationProviderClient() {
      NotificationsModule notificationsModule = this.notificationsModule;
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
      ContextNullChecker.checkNotNull(context);
      return NotificationsModule_LocationProviderFactory.locationProvider(notificationsModule, context);
    }

    /**
     * Third provider accessor; like the others it returns the field reference as is.
     */
    public static inject.UseCaseProvider loginUseCaseProvider(ViewModelCImpl impl) {
      return impl.provideLoginUseCaseProvider;
    }

    public static GetCashierTransaction cashierTransactionOf(ViewModelCImpl impl) {
      return impl.getCashierTransaction();
    }

    public static GetStockDayDataUseCase stockDayDataUseCaseOf(ViewModelCImpl impl) {
      return impl.getStockDayDataUseCase();
    }

    /**
     * Delegates to syncLabelListUseCase(), so every call gives a separately built instance.
     */
    public static SyncLabelListUseCase syncLabelListUseCaseOf(ViewModelCImpl impl) {
      return impl.syncLabelListUseCase();
    }

    /**
     * Costly for its size: each call builds a full FeatureSwitchUseCase, which in turn runs all 28
     * of its factory methods before this use case is created.
     */
    private GetAdditionalActionsListUseCase getAdditionalActionsListUseCase() {
      return new GetAdditionalActionsListUseCase(featureSwitchUseCase());
    }

    /**
     * The three announcement use cases all take announcementRepository() as their only argument.
     */
    private GetAnnouncementDetailUseCase getAnnouncementDetailUseCase() {
      return new GetAnnouncementDetailUseCase(announcementRepository());
    }

    private GetAnnouncementsAssignedByMeUseCase getAnnouncementsAssignedByMeUseCase() {
      return new GetAnnouncementsAssignedByMeUseCase(announcementRepository());
    }

    private GetAnnouncementsAssignedToMeUseCase getAnnouncementsAssignedToMeUseCase() {
      return new GetAnnouncementsAssignedToMeUseCase(announcementRepository());
    }

    /**
     * Needs two dependencies: the accept goods repository from a local helper and the
     * DataStoreManager taken from singletonCImpl's provider and cast to its type.
     */
    private GetApprovedWarehouseWayBillsUseCase getApprovedWarehouseWayBillsUseCase() {
      return new GetApprovedWarehouseWayBillsUseCase(acceptGoodRepository(), (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());
    }

    /**
     * The paging and non paging Astras store use cases take the same two dependencies in the same
     * order: ProductTransferRepository, then DataStoreManager, both from singletonCImpl's
     * providers.
     */
    private GetAstrasStoresPagingUseCase getAstrasStoresPagingUseCase() {
      return new GetAstrasStoresPagingUseCase((ProductTransferRepository) SingletonCImpl.getProductTransferRepositoryProvider(singletonCImpl).get(), (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetAstrasStoresUseCase getAstrasStoresUseCase() {
      return new GetAstrasStoresUseCase((ProductTransferRepository) SingletonCImpl.getProductTransferRepositoryProvider(singletonCImpl).get(), (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());
    }

    /**
     * The answers, list, questions and status audit use cases, and GetLocalAuditUseCase further
     * down, all build on auditRepository().
     */
    private GetAuditAnswersUseCase getAuditAnswersUseCase() {
      return new GetAuditAnswersUseCase(auditRepository());
    }

    private GetAuditListUseCase getAuditListUseCase() {
      return new GetAuditListUseCase(auditRepository());
    }

    private GetAuditQuestionsUseCase getAuditQuestionsUseCase() {
      return new GetAuditQuestionsUseCase(auditRepository());
    }

    private GetAuditStatusUseCase getAuditStatusUseCase() {
      return new GetAuditStatusUseCase(auditRepository());
    }

    /**
     * storeReportsRepository() backs most report use cases here, among them average customer
     * count, average turnover, bread, cash difference, continual inventory, customer count,
     * delist, EBITDA, energy, turnover, fruit and vegetables, and inventory sales.
     */
    private GetAverageCustomerCountDataUseCase getAverageCustomerCountDataUseCase() {
      return new GetAverageCustomerCountDataUseCase(storeReportsRepository());
    }

    private GetAverageFinancialTurnoverDataUseCase getAverageFinancialTurnoverDataUseCase() {
      return new GetAverageFinancialTurnoverDataUseCase(storeReportsRepository());
    }

    /**
     * The dashboard banner comes from bannerRepositoryImpl(), not from the user repository that
     * the Digital IK banner uses.
     */
    private GetBannerUseCase getBannerUseCase() {
      return new GetBannerUseCase(bannerRepositoryImpl());
    }

    private GetBreadMosTokenUseCase getBreadMosTokenUseCase() {
      return new GetBreadMosTokenUseCase(breadRepositoryImpl());
    }

    private GetBreadTurnoverReportUseCase getBreadTurnoverReportUseCase() {
      return new GetBreadTurnoverReportUseCase(storeReportsRepository());
    }

    /**
     * The action list use cases for BTS, BuddyBs, Catom, Catom ISG, inventory, invoice and ISG
     * each wrap authRoleModelRepositoryImpl(); they are also arguments to FeatureSwitchUseCase.
     */
    private GetBtsAuditActionsListUseCase getBtsAuditActionsListUseCase() {
      return new GetBtsAuditActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetBuddyBsActionsUseCase getBuddyBsActionsUseCase() {
      return new GetBuddyBsActionsUseCase(authRoleModelRepositoryImpl());
    }

    /**
     * GetBuddyStoresUseCase and GetCashierTransaction both take storeRepository().
     */
    private GetBuddyStoresUseCase getBuddyStoresUseCase() {
      return new GetBuddyStoresUseCase(storeRepository());
    }

    /**
     * Both cancelled item list use cases share invoiceTrackingRepository() as their only
     * dependency.
     */
    private GetCancelledDocumentItemListUseCase getCancelledDocumentItemListUseCase() {
      return new GetCancelledDocumentItemListUseCase(invoiceTrackingRepository());
    }

    private GetCancelledLinesItemListUseCase getCancelledLinesItemListUseCase() {
      return new GetCancelledLinesItemListUseCase(invoiceTrackingRepository());
    }

    private GetCaseReportDetailUseCase getCaseReportDetailUseCase() {
      return new GetCaseReportDetailUseCase(caseReportRepository());
    }

    private GetCaseReportUseCase getCaseReportUseCase() {
      return new GetCaseReportUseCase(caseReportRepository());
    }

    private GetCashDifferenceDataUseCase getCashDifferenceDataUseCase() {
      return new GetCashDifferenceDataUseCase(storeReportsRepository());
    }

    private GetCashierTransaction getCashierTransaction() {
      return new GetCashierTransaction(storeRepository());
    }

    private GetCatomAuditActionsListUseCase getCatomAuditActionsListUseCase() {
      return new GetCatomAuditActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetCatomIsgAuditActionsListUseCase getCatomIsgAuditActionsListUseCase() {
      return new GetCatomIsgAuditActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetContinuallylInventoryUseCase getContinuallylInventoryUseCase() {
      return new GetContinuallylInventoryUseCase(storeReportsRepository());
    }

    private GetCustomerCountReportUseCase getCustomerCountReportUseCase() {
      return new GetCustomerCountReportUseCase(storeReportsRepository());
    }

    /**
     * The PDF report use cases (daily turnover, daily margin with turnover, daily margin, daily
     * OTV revenue, fruit, hourly and instant turnover) use reportRepositoryImpl(), which is a
     * separate source from storeReportsRepository().
     */
    private GetDailyFinancialTurnoverReportUseCase getDailyFinancialTurnoverReportUseCase() {
      return new GetDailyFinancialTurnoverReportUseCase(reportRepositoryImpl());
    }

    private GetDailyMarginAndFinancialTurnoverUseCase getDailyMarginAndFinancialTurnoverUseCase(
        ) {
      return new GetDailyMarginAndFinancialTurnoverUseCase(reportRepositoryImpl());
    }

    private GetDailyMarginReportUseCase getDailyMarginReportUseCase() {
      return new GetDailyMarginReportUseCase(reportRepositoryImpl());
    }

    private GetDailyOtvRevenue getDailyOtvRevenue() {
      return new GetDailyOtvRevenue(reportRepositoryImpl());
    }

    private GetDelistReportsUseCase getDelistReportsUseCase() {
      return new GetDelistReportsUseCase(storeReportsRepository());
    }

    /**
     * The five Digital IK use cases all take userRepository() as their only dependency.
     */
    private GetDigitalIkBannerUseCase getDigitalIkBannerUseCase() {
      return new GetDigitalIkBannerUseCase(userRepository());
    }

    private GetDigitalIkOrganizationUseCase getDigitalIkOrganizationUseCase() {
      return new GetDigitalIkOrganizationUseCase(userRepository());
    }

    private GetDigitalIkPermissionsUseCase getDigitalIkPermissionsUseCase() {
      return new GetDigitalIkPermissionsUseCase(userRepository());
    }

    private GetDigitalIkTempEmploymentUseCase getDigitalIkTempEmploymentUseCase() {
      return new GetDigitalIkTempEmploymentUseCase(userRepository());
    }

    private GetDigitalIkUserUseCase getDigitalIkUserUseCase() {
      return new GetDigitalIkUserUseCase(userRepository());
    }

    /**
     * Document pages come from documentsRepositoryImpl().
     */
    private GetDocumentPageUseCase getDocumentPageUseCase() {
      return new GetDocumentPageUseCase(documentsRepositoryImpl());
    }

    private GetEbitdaUseCase getEbitdaUseCase() {
      return new GetEbitdaUseCase(storeReportsRepository());
    }

    /**
     * GetEmployeeInfoUseCase and GetEmployeeListUseCase both reach employeeRepository(), so each
     * triggers the full storeService to data source to repository chain.
     */
    private GetEmployeeInfoUseCase getEmployeeInfoUseCase() {
      return new GetEmployeeInfoUseCase(employeeRepository());
    }

    private GetEmployeeListUseCase getEmployeeListUseCase() {
      return new GetEmployeeListUseCase(employeeRepository());
    }

    private GetEnergyMonitoringDataUseCase getEnergyMonitoringDataUseCase() {
      return new GetEnergyMonitoringDataUseCase(storeReportsRepository());
    }

    private GetFinancialTurnoverDataUseCase getFinancialTurnoverDataUseCase() {
      return new GetFinancialTurnoverDataUseCase(storeReportsRepository());
    }

    /**
     * Visitation form types use visitationPlanRepository(), while the BS tracking form with survey
     * below uses bSTrackingRepository().
     */
    private GetFormTypesUseCase getFormTypesUseCase() {
      return new GetFormTypesUseCase(visitationPlanRepository());
    }

    private GetFormWithSurveyUseCase getFormWithSurveyUseCase() {
      return new GetFormWithSurveyUseCase(bSTrackingRepository());
    }

    private GetFruitAndVegetablesTurnoverReportUseCase getFruitAndVegetablesTurnoverReportUseCase(
        ) {
      return new GetFruitAndVegetablesTurnoverReportUseCase(storeReportsRepository());
    }

    private GetFruitReportUseCase getFruitReportUseCase() {
      return new GetFruitReportUseCase(reportRepositoryImpl());
    }

    /**
     * The only factory here that needs an Application rather than a plain Context: it derives one
     * from the application context with ContextApplicationAccessor and checks it with
     * ContextNullChecker before the constructor, which takes the repository first and the
     * application second.
     */
    private GetGibTransferDocumentUseCase getGibTransferDocumentUseCase() {
      ProductTransferRepository repository = (ProductTransferRepository) SingletonCImpl.getProductTransferRepositoryProvider(singletonCImpl).get();
      Application application = ContextApplicationAccessor.getApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext);
      ContextNullChecker.checkNotNull(application);
      return new GetGibTransferDocumentUseCase(repository, application);
    }

    private GetHourlyFinancialTurnoverReportUseCase getHourlyFinancialTurnoverReportUseCase() {
      return new GetHourlyFinancialTurnoverReportUseCase(reportRepositoryImpl());
    }

    /**
     * Instant turnover shares reportRepositoryImpl() with the other PDF report use cases.
     */
    private GetInstantFinancialTurnoverUseCase getInstantFinancialTurnoverUseCase() {
      return new GetInstantFinancialTurnoverUseCase(reportRepositoryImpl());
    }

    private GetInventoryActionsUseCase getInventoryActionsUseCase() {
      return new GetInventoryActionsUseCase(authRoleModelRepositoryImpl());
    }

    private GetInventorySalesDataUseCase getInventorySalesDataUseCase() {
      return new GetInventorySalesDataUseCase(storeReportsRepository());
    }

    private GetInvoiceActionsListUseCase getInvoiceActionsListUseCase() {
      return new GetInvoiceActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetIsgAuditActionsListUseCase getIsgAuditActionsListUseCase() {
      return new GetIsgAuditActionsListUseCase(authRoleModelRepositoryImpl());
    }

    /**
     * Uses the same auditRepository() helper as the other audit use cases, so local and remote
     * audit reads reach the same kind of repository.
     */
    private GetLocalAuditUseCase getLocalAuditUseCase() {
      return new GetLocalAuditUseCase(auditRepository());
    }
  }
}
