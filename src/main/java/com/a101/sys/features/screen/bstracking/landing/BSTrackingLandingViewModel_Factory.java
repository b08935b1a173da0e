/*
 * Builds BSTrackingLandingViewModel for Dagger from five providers: a BsTrackingMainUseCase, a
 * FeatureSwitchUseCase, a GetMyLocationUseCase, an Android Context and a SavedStateHandle. The
 * providers are stored at construction and resolved only in get. get passes their values to
 * newInstance, the single call site of the view model constructor.
 */
package com.a101.sys.features.screen.bstracking.landing;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingLandingViewModel_Factory implements Factory<BSTrackingLandingViewModel> {
  private final Provider<BsTrackingMainUseCase> bsTrackingMainUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them; a null provider is not rejected here and would only
   * fail inside get.
   */
  public BSTrackingLandingViewModel_Factory(
      Provider<BsTrackingMainUseCase> bsTrackingMainUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bsTrackingMainUseCaseProvider = bsTrackingMainUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves each provider once per call, in parameter order, and returns a new view model; an
   * exception from any provider propagates and no view model is built.
   */
  @Override
  public BSTrackingLandingViewModel get() {
    return newInstance(bsTrackingMainUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), getMyLocationUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static BSTrackingLandingViewModel_Factory create(
      Provider<BsTrackingMainUseCase> bsTrackingMainUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BSTrackingLandingViewModel_Factory(bsTrackingMainUseCaseProvider, featureSwitchUseCaseProvider, getMyLocationUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a view model can be built from ready instances without providers. The order here
   * must match the view model constructor, and since all five types differ, a misordered call
   * fails to compile.
   */
  public static BSTrackingLandingViewModel newInstance(
      BsTrackingMainUseCase bsTrackingMainUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      GetMyLocationUseCase getMyLocationUseCase, Context context, SavedStateHandle savedStateHandle) {
    return new BSTrackingLandingViewModel(bsTrackingMainUseCase, featureSwitchUseCase, getMyLocationUseCase, context, savedStateHandle);
  }
}
