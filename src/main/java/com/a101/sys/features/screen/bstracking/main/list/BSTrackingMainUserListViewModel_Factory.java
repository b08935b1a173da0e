/*
 * Builds BSTrackingMainUserListViewModel from a BS tracking use case, a data store manager and a
 * SavedStateHandle. Each factory keeps three raw providers. get() asks each provider for a value,
 * casts it to the expected type, and hands all three to newInstance, which calls the view model
 * constructor. create() wraps the constructor, and newInstance serves callers that already hold
 * the dependencies.
 */
package com.a101.sys.features.screen.bstracking.main.list;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingMainUserListViewModel_Factory implements Factory {
  private final Provider bsTrackingUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  private final Provider savedStateHandleProvider;

  @Override
  public BSTrackingMainUserListViewModel get() {
    // Java evaluates the arguments left to right. If both the first and the third providers return
    // the wrong type, the cast to BSTrackingUseCase throws ClassCastException first, and the
    // SavedStateHandle provider is never reached.
    return newInstance((BSTrackingUseCase) bsTrackingUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * The order is BS tracking use case, data store, then saved state, matching newInstance. Untyped
   * providers let a swapped order compile.
   */
  public BSTrackingMainUserListViewModel_Factory(
      Provider bsTrackingUseCaseProvider,
      Provider dataStoreManagerProvider,
      Provider savedStateHandleProvider) {
    this.bsTrackingUseCaseProvider = bsTrackingUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static BSTrackingMainUserListViewModel_Factory create(
      Provider bsTrackingUseCaseProvider,
      Provider dataStoreManagerProvider,
      Provider savedStateHandleProvider) {
    return new BSTrackingMainUserListViewModel_Factory(bsTrackingUseCaseProvider, dataStoreManagerProvider, savedStateHandleProvider);
  }

  /**
   * Takes the dependencies in the same order as the constructor and builds a new view model on
   * every call, without using any provider.
   */
  public static BSTrackingMainUserListViewModel newInstance(
      BSTrackingUseCase bsTrackingUseCase, DataStoreManager dataStoreManager,
      SavedStateHandle savedStateHandle) {
    return new BSTrackingMainUserListViewModel(bsTrackingUseCase, dataStoreManager, savedStateHandle);
  }
}
