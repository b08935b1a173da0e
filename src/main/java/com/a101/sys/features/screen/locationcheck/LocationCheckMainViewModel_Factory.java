package com.a101.sys.features.screen.locationcheck;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LocationCheckMainViewModel per get(). Constructor order is tracking use case,
 * location use case, context, saved state.
 */
public final class LocationCheckMainViewModel_Factory implements Factory {
  private final Provider getBSTrackingTodayProvider;

  private final Provider getMyLocationUseCaseProvider;

  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  public LocationCheckMainViewModel_Factory(
      Provider getBSTrackingTodayProvider,
      Provider getMyLocationUseCaseProvider,
      Provider contextProvider, Provider savedStateHandleProvider) {
    this.getBSTrackingTodayProvider = getBSTrackingTodayProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocationCheckMainViewModel get() {
    // All four providers share one type, so swapped arguments compile. A wrong pairing then fails
    // at runtime with ClassCastException.
    return newInstance((BSTrackingUseCase) getBSTrackingTodayProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get(), (Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static LocationCheckMainViewModel_Factory create(
      Provider getBSTrackingTodayProvider,
      Provider getMyLocationUseCaseProvider,
      Provider contextProvider, Provider savedStateHandleProvider) {
    return new LocationCheckMainViewModel_Factory(getBSTrackingTodayProvider, getMyLocationUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers. The caller must pass the dependencies in this exact constructor order.
   */
  public static LocationCheckMainViewModel newInstance(BSTrackingUseCase getBSTrackingTodayUseCase,
      GetMyLocationUseCase getMyLocationUseCase, Context context, SavedStateHandle savedStateHandle) {
    return new LocationCheckMainViewModel(getBSTrackingTodayUseCase, getMyLocationUseCase, context, savedStateHandle);
  }
}
