/*
 * Builds VisitationCalendarViewModel objects from four stored providers: the monthly schedule,
 * stores by regional manager, form types and feature switch use cases. The constructor or create
 * records the providers, and every get call asks each of them for a value, casts it, and passes
 * all four to newInstance, which is the only place the view model constructor runs.
 */
package com.a101.sys.features.screen.visitation.calendar;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.visitation.GetFormTypesUseCase;
import com.a101.sys.domain.usecase.visitation.GetMonthlyVisitationScheduleUseCase;
import com.a101.sys.domain.usecase.visitation.GetStoresByRegionalManagerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VisitationCalendarViewModel_Factory implements Factory {
  /**
   * The fields hold providers rather than values, so nothing is fetched until get runs.
   */
  private final Provider getMonthlyVisitationScheduleUseCaseProvider;

  private final Provider getStoresByRegionalManagerUseCaseProvider;

  private final Provider getFormTypesUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  public VisitationCalendarViewModel_Factory(
      Provider getMonthlyVisitationScheduleUseCaseProvider,
      Provider getStoresByRegionalManagerUseCaseProvider,
      Provider getFormTypesUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    this.getMonthlyVisitationScheduleUseCaseProvider = getMonthlyVisitationScheduleUseCaseProvider;
    this.getStoresByRegionalManagerUseCaseProvider = getStoresByRegionalManagerUseCaseProvider;
    this.getFormTypesUseCaseProvider = getFormTypesUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public VisitationCalendarViewModel get() {
    // Providers are queried left to right in the constructor's parameter order; since they are
    // raw, a provider that yields the wrong type throws ClassCastException at its cast, and the
    // providers after it are not asked.
    return newInstance((GetMonthlyVisitationScheduleUseCase) getMonthlyVisitationScheduleUseCaseProvider.get(), (GetStoresByRegionalManagerUseCase) getStoresByRegionalManagerUseCaseProvider.get(), (GetFormTypesUseCase) getFormTypesUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static VisitationCalendarViewModel_Factory create(
      Provider getMonthlyVisitationScheduleUseCaseProvider,
      Provider getStoresByRegionalManagerUseCaseProvider,
      Provider getFormTypesUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    return new VisitationCalendarViewModel_Factory(getMonthlyVisitationScheduleUseCaseProvider, getStoresByRegionalManagerUseCaseProvider, getFormTypesUseCaseProvider, featureSwitchUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly from ready use cases, bypassing the providers.
   */
  public static VisitationCalendarViewModel newInstance(
      GetMonthlyVisitationScheduleUseCase getMonthlyVisitationScheduleUseCase,
      GetStoresByRegionalManagerUseCase getStoresByRegionalManagerUseCase,
      GetFormTypesUseCase getFormTypesUseCase, FeatureSwitchUseCase featureSwitchUseCase) {
    return new VisitationCalendarViewModel(getMonthlyVisitationScheduleUseCase, getStoresByRegionalManagerUseCase, getFormTypesUseCase, featureSwitchUseCase);
  }
}
