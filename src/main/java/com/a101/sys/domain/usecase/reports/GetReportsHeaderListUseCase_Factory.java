/*
 * Creates GetReportsHeaderListUseCase objects that depend on a FeatureSwitchUseCase rather than a
 * repository, so this factory sits downstream of whatever builds that use case. get() resolves the
 * feature-switch provider on each call and passes it to newInstance, returning a new header-list
 * use case each time.
 */
package com.a101.sys.domain.usecase.reports;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetReportsHeaderListUseCase_Factory implements Factory {
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  @Override
  public GetReportsHeaderListUseCase get() {
    return newInstance(featureSwitchUseCaseProvider.get());
  }

  public GetReportsHeaderListUseCase_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  public static GetReportsHeaderListUseCase_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new GetReportsHeaderListUseCase_Factory(featureSwitchUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold a FeatureSwitchUseCase.
   */
  public static GetReportsHeaderListUseCase newInstance(
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new GetReportsHeaderListUseCase(featureSwitchUseCase);
  }
}
