/*
 * Builds TargetStoreViewModel instances for Dagger from five providers: a use case that gets
 * stores for the target form, a main tracking use case, a location use case, an Android Context
 * and a SavedStateHandle. create only wraps the providers, so nothing is read at that point. get
 * pulls one value from each provider on every call and hands them to newInstance, which calls the
 * constructor with the arguments in the same order. Whether a provider hands back a shared or a
 * fresh object depends on its own binding, not on this class.
 */
package com.a101.sys.features.screen.bstracking.target;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase;
import com.a101.sys.domain.usecase.bstracking.GetStoresForTargetFormUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TargetStoreViewModel_Factory implements Factory<TargetStoreViewModel> {
  private final Provider<GetStoresForTargetFormUseCase> getStoresForTargetFormUseCaseProvider;

  private final Provider<BsTrackingMainUseCase> bsTrackingMainUseCaseProvider;

  private final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TargetStoreViewModel_Factory(
      Provider<GetStoresForTargetFormUseCase> getStoresForTargetFormUseCaseProvider,
      Provider<BsTrackingMainUseCase> bsTrackingMainUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getStoresForTargetFormUseCaseProvider = getStoresForTargetFormUseCaseProvider;
    this.bsTrackingMainUseCaseProvider = bsTrackingMainUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call builds a new view model and nothing is cached here. If any provider throws, the
   * exception propagates before the constructor runs.
   */
  @Override
  public TargetStoreViewModel get() {
    return newInstance(getStoresForTargetFormUseCaseProvider.get(), bsTrackingMainUseCaseProvider.get(), getMyLocationUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It keeps all five providers unread
   * until get is called.
   */
  public static TargetStoreViewModel_Factory create(
      Provider<GetStoresForTargetFormUseCase> getStoresForTargetFormUseCaseProvider,
      Provider<BsTrackingMainUseCase> bsTrackingMainUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TargetStoreViewModel_Factory(getStoresForTargetFormUseCaseProvider, bsTrackingMainUseCaseProvider, getMyLocationUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without providers.
   * The parameter order here must track the TargetStoreViewModel constructor.
   */
  public static TargetStoreViewModel newInstance(GetStoresForTargetFormUseCase getStoresForTargetFormUseCase,
      BsTrackingMainUseCase bsTrackingMainUseCase, GetMyLocationUseCase getMyLocationUseCase,
      Context context, SavedStateHandle savedStateHandle) {
    return new TargetStoreViewModel(getStoresForTargetFormUseCase, bsTrackingMainUseCase, getMyLocationUseCase, context, savedStateHandle);
  }
}
