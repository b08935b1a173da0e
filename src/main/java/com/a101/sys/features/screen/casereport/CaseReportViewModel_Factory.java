/*
 * Builds CaseReportViewModel from five Providers held as fields: the get, set-complete and delete
 * case report use cases, the feature switch use case and the DataStoreManager. get() resolves
 * every provider on each call and hands the values to newInstance, which calls the constructor in
 * that same order. create() only wraps providers, so none is resolved before get().
 */
package com.a101.sys.features.screen.casereport;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseReportViewModel_Factory implements Factory<CaseReportViewModel> {
  private final Provider<GetCaseReportUseCase> getCaseReportUseCaseProvider;

  // Field name drops the Set prefix of its type, SetCompleteCaseReportUseCase; the constructor,
  // create and newInstance all use the same shortened name.
  private final Provider<SetCompleteCaseReportUseCase> completeCaseReportUseCaseProvider;

  private final Provider<DeleteCaseReportUseCase> deleteCaseReportUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  // DataStoreManager is resolved like the use cases, once per get(); sharing it across view models
  // depends on its provider's scope.
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public CaseReportViewModel_Factory(Provider<GetCaseReportUseCase> getCaseReportUseCaseProvider,
      Provider<SetCompleteCaseReportUseCase> completeCaseReportUseCaseProvider,
      Provider<DeleteCaseReportUseCase> deleteCaseReportUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getCaseReportUseCaseProvider = getCaseReportUseCaseProvider;
    this.completeCaseReportUseCaseProvider = completeCaseReportUseCaseProvider;
    this.deleteCaseReportUseCaseProvider = deleteCaseReportUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public CaseReportViewModel get() {
    // Resolution runs left to right; a provider that throws stops creation before the constructor,
    // and each successful call yields a distinct view model.
    return newInstance(getCaseReportUseCaseProvider.get(), completeCaseReportUseCaseProvider.get(), deleteCaseReportUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static CaseReportViewModel_Factory create(
      Provider<GetCaseReportUseCase> getCaseReportUseCaseProvider,
      Provider<SetCompleteCaseReportUseCase> completeCaseReportUseCaseProvider,
      Provider<DeleteCaseReportUseCase> deleteCaseReportUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new CaseReportViewModel_Factory(getCaseReportUseCaseProvider, completeCaseReportUseCaseProvider, deleteCaseReportUseCaseProvider, featureSwitchUseCaseProvider, dataStoreManagerProvider);
  }

  // Static path for callers with resolved dependencies; all five are positional, so the get,
  // complete, delete, feature switch, DataStoreManager order must match the constructor.
  public static CaseReportViewModel newInstance(GetCaseReportUseCase getCaseReportUseCase,
      SetCompleteCaseReportUseCase completeCaseReportUseCase,
      DeleteCaseReportUseCase deleteCaseReportUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, DataStoreManager dataStoreManager) {
    return new CaseReportViewModel(getCaseReportUseCase, completeCaseReportUseCase, deleteCaseReportUseCase, featureSwitchUseCase, dataStoreManager);
  }
}
