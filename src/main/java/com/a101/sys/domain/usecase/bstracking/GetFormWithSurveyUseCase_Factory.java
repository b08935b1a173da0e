/*
 * Supplies GetFormWithSurveyUseCase objects through a Dagger Factory that wraps one
 * BSTrackingRepository provider. get() resolves the repository and passes it to newInstance, which
 * calls the constructor, so every call returns a new use case.
 */
package com.a101.sys.domain.usecase.bstracking;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.a101.sys.data.repository.BSTrackingRepository;

public final class GetFormWithSurveyUseCase_Factory implements Factory<GetFormWithSurveyUseCase> {
  private final Provider<BSTrackingRepository> bsTrackingRepositoryProvider;

  public GetFormWithSurveyUseCase_Factory(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider) {
    this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
  }

  @Override
  public GetFormWithSurveyUseCase get() {
    return newInstance(bsTrackingRepositoryProvider.get());
  }

  public static GetFormWithSurveyUseCase_Factory create(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider) {
    return new GetFormWithSurveyUseCase_Factory(bsTrackingRepositoryProvider);
  }

  /**
   * This is the only place the constructor is called; get() goes through it as well.
   */
  public static GetFormWithSurveyUseCase newInstance(
      BSTrackingRepository bsTrackingRepository) {
    return new GetFormWithSurveyUseCase(bsTrackingRepository);
  }
}
