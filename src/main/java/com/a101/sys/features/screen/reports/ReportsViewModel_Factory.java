package com.a101.sys.features.screen.reports;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsHeaderListUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsRowListUseCase;

import sb.a_2;

/**
 * Asks each provider again on every get(), so every call constructs a new ReportsViewModel.
 */
public final class ReportsViewModel_Factory implements a_2 {
  private final a_2 getReportsRowListUseCaseProvider;

  private final a_2 getReportsHeaderListUseCaseProvider;

  private final a_2 featureSwitchUseCaseProvider;

  /**
   * Despite its name, this provider is cast to DataStoreManager in get().
   */
  private final a_2 daoProvider;

  public ReportsViewModel_Factory(
      a_2 getReportsRowListUseCaseProvider,
      a_2 getReportsHeaderListUseCaseProvider,
      a_2 featureSwitchUseCaseProvider,
      a_2 daoProvider) {
    this.getReportsRowListUseCaseProvider = getReportsRowListUseCaseProvider;
    this.getReportsHeaderListUseCaseProvider = getReportsHeaderListUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ReportsViewModel get() {
    // Cast order must match newInstance's parameters; a provider yielding the wrong type fails
    // here with ClassCastException.
    return newInstance((GetReportsRowListUseCase) getReportsRowListUseCaseProvider.get(), (GetReportsHeaderListUseCase) getReportsHeaderListUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (DataStoreManager) daoProvider.get());
  }

  public static ReportsViewModel_Factory create(
      a_2 getReportsRowListUseCaseProvider,
      a_2 getReportsHeaderListUseCaseProvider,
      a_2 featureSwitchUseCaseProvider,
      a_2 daoProvider) {
    return new ReportsViewModel_Factory(getReportsRowListUseCaseProvider, getReportsHeaderListUseCaseProvider, featureSwitchUseCaseProvider, daoProvider);
  }

  /**
   * Builds the view model straight from its four dependencies, without going through providers.
   */
  public static ReportsViewModel newInstance(GetReportsRowListUseCase getReportsRowListUseCase,
      GetReportsHeaderListUseCase getReportsHeaderListUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, DataStoreManager dao) {
    return new ReportsViewModel(getReportsRowListUseCase, getReportsHeaderListUseCase, featureSwitchUseCase, dao);
  }
}
