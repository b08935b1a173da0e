/*
 * Builds LocationCheckMainViewModel instances for the dependency injection graph from four
 * providers: the tracking use case, the location use case, a context and the saved state handle.
 * The static create method only stores the providers. get resolves each provider in that order on
 * every call and passes the results to newInstance, the single place the constructor runs.
 */
package com.a101.sys.features.screen.locationcheck;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationCheckMainViewModel_Factory implements Factory {
  private final Provider bsTrackingUseCaseProvider;

  private final Provider getMyLocationUseCaseProvider;

  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  public LocationCheckMainViewModel_Factory(
      Provider bsTrackingUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider contextProvider, Provider savedStateHandleProvider) {
    this.bsTrackingUseCaseProvider = bsTrackingUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocationCheckMainViewModel get() {
    // Here the two use cases come before the context and saved state. This order must match
    // newInstance exactly, because the raw providers are cast, and a swap fails only at runtime
    // with a ClassCastException.
    return newInstance((BSTrackingUseCase) bsTrackingUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get(), (Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static LocationCheckMainViewModel_Factory create(
      Provider bsTrackingUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider contextProvider, Provider savedStateHandleProvider) {
    return new LocationCheckMainViewModel_Factory(bsTrackingUseCaseProvider, getMyLocationUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  public static LocationCheckMainViewModel newInstance(BSTrackingUseCase bsTrackingUseCase,
      GetMyLocationUseCase getMyLocationUseCase, Context context, SavedStateHandle savedStateHandle) {
    return new LocationCheckMainViewModel(bsTrackingUseCase, getMyLocationUseCase, context, savedStateHandle);
  }
}
