/*
 * Builds StoreDetailViewModel instances from sixteen Provider objects, one for each view model
 * constructor argument. The constructor or the static create method only stores the providers.
 * Each call to get then asks every provider for a value and passes the results to newInstance,
 * which calls the view model constructor. Because providers are queried on every get, each call
 * yields a new view model; whether its dependencies are fresh or shared depends on what each
 * provider returns. The argument order in get, create and newInstance must match the view model
 * constructor exactly.
 */
package com.a101.sys.features.screen.storedetail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.audit.AuditScoreUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.GetFormWithSurveyUseCase;
import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.customercounts.GetCustomerCountReportUseCase;
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetFruitAndVegetablesTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.meatchicken.GetMeatChickenTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase;
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase;
import com.a101.sys.domain.usecase.store.GetVisitationPlanByStoreUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailInitialReportListUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailReportsUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreMethodAuditUseCase;

import javax.inject.Provider;

public final class StoreDetailViewModel_Factory implements Provider<StoreDetailViewModel> {
  /**
   * Supplies the SavedStateHandle, always the first view model argument; it is read again on every
   * get call, never cached in this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies GetStoreDetailUseCase, the second argument, ahead of the feature switch use case.
   */
  private final Provider<GetStoreDetailUseCase> getStoreDetailUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<GetStoreDetailReportsUseCase> getStoreDetailReportsUseCaseProvider;

  private final Provider<GetStoreDetailInitialReportListUseCase> getStoreDetailInitialReportListUseCaseProvider;

  private final Provider<GetFruitAndVegetablesTurnoverReportUseCase> getFruitAndVegetablesTurnoverReportUseCaseProvider;

  private final Provider<GetBreadTurnoverReportUseCase> getBreadTurnoverReportUseCaseProvider;

  private final Provider<GetCustomerCountReportUseCase> getCustomerCountReportUseCaseProvider;

  private final Provider<GetVisitationPlanByStoreUseCase> getVisitationPlanByStoreUseCaseProvider;

  private final Provider<GetStorePerformanceUseCase> getStorePerformanceUseCaseProvider;

  /**
   * Supplies AuditScoreUseCase as the eleventh argument. The field name has a get prefix, but
   * newInstance names the matching parameter auditScoreUseCase, so match this provider by position
   * and type when editing.
   */
  private final Provider<AuditScoreUseCase> getAuditScoreUseCaseProvider;

  /**
   * Supplies GetFinancialTurnoverDataUseCase, the twelfth argument; its name drops the UseCase
   * suffix used by the other fields.
   */
  private final Provider<GetFinancialTurnoverDataUseCase> getFinancialTurnoverProvider;

  private final Provider<GetZeroMaterialsDataUseCase> getZeroMaterialsDataUseCaseProvider;

  private final Provider<GetStoreMethodAuditUseCase> getStoreMethodAuditUseCaseProvider;

  /**
   * Supplies GetMeatChickenTurnoverReportUseCase as the fifteenth argument; the field and
   * parameter names include the word Hourly, but the type does not.
   */
  private final Provider<GetMeatChickenTurnoverReportUseCase> getHourlyMeatChickenTurnoverReportUseCaseProvider;

  /**
   * Supplies GetFormWithSurveyUseCase, which is always the sixteenth and last argument.
   */
  private final Provider<GetFormWithSurveyUseCase> getFormWithSurveyUseCaseProvider;

  /**
   * Only stores references and calls no provider, so no dependency is created until get runs. No
   * null checks happen here, so a null provider fails only later, with a NullPointerException
   * inside get.
   */
  public StoreDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreDetailUseCase> getStoreDetailUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetStoreDetailReportsUseCase> getStoreDetailReportsUseCaseProvider,
      Provider<GetStoreDetailInitialReportListUseCase> getStoreDetailInitialReportListUseCaseProvider,
      Provider<GetFruitAndVegetablesTurnoverReportUseCase> getFruitAndVegetablesTurnoverReportUseCaseProvider,
      Provider<GetBreadTurnoverReportUseCase> getBreadTurnoverReportUseCaseProvider,
      Provider<GetCustomerCountReportUseCase> getCustomerCountReportUseCaseProvider,
      Provider<GetVisitationPlanByStoreUseCase> getVisitationPlanByStoreUseCaseProvider,
      Provider<GetStorePerformanceUseCase> getStorePerformanceUseCaseProvider,
      Provider<AuditScoreUseCase> getAuditScoreUseCaseProvider,
      Provider<GetFinancialTurnoverDataUseCase> getFinancialTurnoverProvider,
      Provider<GetZeroMaterialsDataUseCase> getZeroMaterialsDataUseCaseProvider,
      Provider<GetStoreMethodAuditUseCase> getStoreMethodAuditUseCaseProvider,
      Provider<GetMeatChickenTurnoverReportUseCase> getHourlyMeatChickenTurnoverReportUseCaseProvider,
      Provider<GetFormWithSurveyUseCase> getFormWithSurveyUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreDetailUseCaseProvider = getStoreDetailUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.getStoreDetailReportsUseCaseProvider = getStoreDetailReportsUseCaseProvider;
    this.getStoreDetailInitialReportListUseCaseProvider = getStoreDetailInitialReportListUseCaseProvider;
    this.getFruitAndVegetablesTurnoverReportUseCaseProvider = getFruitAndVegetablesTurnoverReportUseCaseProvider;
    this.getBreadTurnoverReportUseCaseProvider = getBreadTurnoverReportUseCaseProvider;
    this.getCustomerCountReportUseCaseProvider = getCustomerCountReportUseCaseProvider;
    this.getVisitationPlanByStoreUseCaseProvider = getVisitationPlanByStoreUseCaseProvider;
    this.getStorePerformanceUseCaseProvider = getStorePerformanceUseCaseProvider;
    this.getAuditScoreUseCaseProvider = getAuditScoreUseCaseProvider;
    this.getFinancialTurnoverProvider = getFinancialTurnoverProvider;
    this.getZeroMaterialsDataUseCaseProvider = getZeroMaterialsDataUseCaseProvider;
    this.getStoreMethodAuditUseCaseProvider = getStoreMethodAuditUseCaseProvider;
    this.getHourlyMeatChickenTurnoverReportUseCaseProvider = getHourlyMeatChickenTurnoverReportUseCaseProvider;
    this.getFormWithSurveyUseCaseProvider = getFormWithSurveyUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are queried in field order, starting
   * with SavedStateHandle and ending with GetFormWithSurveyUseCase. If any provider throws, the
   * later providers are not called and no view model is built. Each call returns a separate
   * StoreDetailViewModel.
   */
  @Override
  public StoreDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getStoreDetailUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), getStoreDetailReportsUseCaseProvider.get(), getStoreDetailInitialReportListUseCaseProvider.get(), getFruitAndVegetablesTurnoverReportUseCaseProvider.get(), getBreadTurnoverReportUseCaseProvider.get(), getCustomerCountReportUseCaseProvider.get(), getVisitationPlanByStoreUseCaseProvider.get(), getStorePerformanceUseCaseProvider.get(), getAuditScoreUseCaseProvider.get(), getFinancialTurnoverProvider.get(), getZeroMaterialsDataUseCaseProvider.get(), getStoreMethodAuditUseCaseProvider.get(), getHourlyMeatChickenTurnoverReportUseCaseProvider.get(), getFormWithSurveyUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor with the same parameter order; it returns a new
   * factory on every call, with no caching.
   */
  public static StoreDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreDetailUseCase> getStoreDetailUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetStoreDetailReportsUseCase> getStoreDetailReportsUseCaseProvider,
      Provider<GetStoreDetailInitialReportListUseCase> getStoreDetailInitialReportListUseCaseProvider,
      Provider<GetFruitAndVegetablesTurnoverReportUseCase> getFruitAndVegetablesTurnoverReportUseCaseProvider,
      Provider<GetBreadTurnoverReportUseCase> getBreadTurnoverReportUseCaseProvider,
      Provider<GetCustomerCountReportUseCase> getCustomerCountReportUseCaseProvider,
      Provider<GetVisitationPlanByStoreUseCase> getVisitationPlanByStoreUseCaseProvider,
      Provider<GetStorePerformanceUseCase> getStorePerformanceUseCaseProvider,
      Provider<AuditScoreUseCase> getAuditScoreUseCaseProvider,
      Provider<GetFinancialTurnoverDataUseCase> getFinancialTurnoverProvider,
      Provider<GetZeroMaterialsDataUseCase> getZeroMaterialsDataUseCaseProvider,
      Provider<GetStoreMethodAuditUseCase> getStoreMethodAuditUseCaseProvider,
      Provider<GetMeatChickenTurnoverReportUseCase> getHourlyMeatChickenTurnoverReportUseCaseProvider,
      Provider<GetFormWithSurveyUseCase> getFormWithSurveyUseCaseProvider) {
    return new StoreDetailViewModel_Factory(savedStateHandleProvider, getStoreDetailUseCaseProvider, featureSwitchUseCaseProvider, getStoreDetailReportsUseCaseProvider, getStoreDetailInitialReportListUseCaseProvider, getFruitAndVegetablesTurnoverReportUseCaseProvider, getBreadTurnoverReportUseCaseProvider, getCustomerCountReportUseCaseProvider, getVisitationPlanByStoreUseCaseProvider, getStorePerformanceUseCaseProvider, getAuditScoreUseCaseProvider, getFinancialTurnoverProvider, getZeroMaterialsDataUseCaseProvider, getStoreMethodAuditUseCaseProvider, getHourlyMeatChickenTurnoverReportUseCaseProvider, getFormWithSurveyUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all sixteen dependencies build the view model without
   * providers. Arguments are forwarded by position, unchanged, so reordering the parameters here
   * changes which use case lands in which constructor slot.
   */
  public static StoreDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreDetailUseCase getStoreDetailUseCase,
      FeatureSwitchUseCase featureSwitchUseCase,
      GetStoreDetailReportsUseCase getStoreDetailReportsUseCase,
      GetStoreDetailInitialReportListUseCase getStoreDetailInitialReportListUseCase,
      GetFruitAndVegetablesTurnoverReportUseCase getFruitAndVegetablesTurnoverReportUseCase,
      GetBreadTurnoverReportUseCase getBreadTurnoverReportUseCase,
      GetCustomerCountReportUseCase getCustomerCountReportUseCase,
      GetVisitationPlanByStoreUseCase getVisitationPlanByStoreUseCase,
      GetStorePerformanceUseCase getStorePerformanceUseCase, AuditScoreUseCase auditScoreUseCase,
      GetFinancialTurnoverDataUseCase getFinancialTurnoverDataUseCase,
      GetZeroMaterialsDataUseCase getZeroMaterialsDataUseCase,
      GetStoreMethodAuditUseCase getStoreMethodAuditUseCase,
      GetMeatChickenTurnoverReportUseCase getHourlyMeatChickenTurnoverReportUseCase,
      GetFormWithSurveyUseCase getFormWithSurveyUseCase) {
    // This is the single place that calls the StoreDetailViewModel constructor, so get and any
    // direct callers depend on it keeping the same argument order.
    return new StoreDetailViewModel(savedStateHandle, getStoreDetailUseCase, featureSwitchUseCase, getStoreDetailReportsUseCase, getStoreDetailInitialReportListUseCase, getFruitAndVegetablesTurnoverReportUseCase, getBreadTurnoverReportUseCase, getCustomerCountReportUseCase, getVisitationPlanByStoreUseCase, getStorePerformanceUseCase, auditScoreUseCase, getFinancialTurnoverDataUseCase, getZeroMaterialsDataUseCase, getStoreMethodAuditUseCase, getHourlyMeatChickenTurnoverReportUseCase, getFormWithSurveyUseCase);
  }
}
