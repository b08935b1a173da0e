/*
 * Builds ReportsViewModel objects for Dagger from four providers: the row-list and header-list
 * report use cases, the feature-switch use case and the data store manager. create wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor with the arguments in that fixed order.
 */
package com.a101.sys.features.screen.reports;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsHeaderListUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsRowListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportsViewModel_Factory implements Factory {
  /**
   * The providers are untyped, so their values are cast in get; a provider that yields another
   * type fails there with a ClassCastException.
   */
  private final Provider getReportsRowListUseCaseProvider;

  private final Provider getReportsHeaderListUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  public ReportsViewModel_Factory(
      Provider getReportsRowListUseCaseProvider,
      Provider getReportsHeaderListUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider dataStoreManagerProvider) {
    this.getReportsRowListUseCaseProvider = getReportsRowListUseCaseProvider;
    this.getReportsHeaderListUseCaseProvider = getReportsHeaderListUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  /**
   * Every provider is queried again on each call, so each call constructs a new view model, while
   * whether the dependencies themselves are shared depends on how each provider is scoped.
   */
  @Override
  public ReportsViewModel get() {
    return newInstance((GetReportsRowListUseCase) getReportsRowListUseCaseProvider.get(), (GetReportsHeaderListUseCase) getReportsHeaderListUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  /**
   * Takes the providers in the constructor's order; because get casts by position, passing two of
   * them swapped would fail at the first get rather than here.
   */
  public static ReportsViewModel_Factory create(
      Provider getReportsRowListUseCaseProvider,
      Provider getReportsHeaderListUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider dataStoreManagerProvider) {
    return new ReportsViewModel_Factory(getReportsRowListUseCaseProvider, getReportsHeaderListUseCaseProvider, featureSwitchUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model directly from ready dependencies without providers; get also ends here,
   * so both paths share one constructor call.
   */
  public static ReportsViewModel newInstance(GetReportsRowListUseCase getReportsRowListUseCase,
      GetReportsHeaderListUseCase getReportsHeaderListUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, DataStoreManager dataStoreManager) {
    return new ReportsViewModel(getReportsRowListUseCase, getReportsHeaderListUseCase, featureSwitchUseCase, dataStoreManager);
  }
}
