/*
 * Builds GetStoreDetailInitialReportListUseCase, whose only dependency is FeatureSwitchUseCase
 * rather than a repository. get() asks the stored provider for that use case, casts it and passes
 * it to newInstance.
 */
package com.a101.sys.domain.usecase.storedetail;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoreDetailInitialReportListUseCase_Factory implements Factory {
  private final Provider featureSwitchUseCaseProvider;

  public GetStoreDetailInitialReportListUseCase_Factory(
      Provider featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public GetStoreDetailInitialReportListUseCase get() {
    // A provider that yields another type throws ClassCastException here. A null provider throws
    // NullPointerException here, because the constructor accepts either without checking.
    return newInstance((FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static GetStoreDetailInitialReportListUseCase_Factory create(
      Provider featureSwitchUseCaseProvider) {
    return new GetStoreDetailInitialReportListUseCase_Factory(featureSwitchUseCaseProvider);
  }

  public static GetStoreDetailInitialReportListUseCase newInstance(
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new GetStoreDetailInitialReportListUseCase(featureSwitchUseCase);
  }
}
