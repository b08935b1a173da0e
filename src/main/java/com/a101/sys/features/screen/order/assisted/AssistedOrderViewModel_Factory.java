/*
 * Builds AssistedOrderViewModel instances for Dagger from four injected providers: get-orders use
 * case, post-orders use case, data store manager and saved state handle. The factory instance
 * holds the providers and resolves them each time get runs, while the static newInstance lets
 * callers pass ready-made dependencies directly.
 */
package com.a101.sys.features.screen.order.assisted;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.orders.GetOrdersUseCase;
import com.a101.sys.domain.usecase.orders.PostOrdersUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistedOrderViewModel_Factory implements Factory {
  private final Provider getOrdersUseCaseProvider;

  private final Provider postOrdersUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  private final Provider savedStateHandleProvider;

  public AssistedOrderViewModel_Factory(Provider getOrdersUseCaseProvider,
      Provider postOrdersUseCaseProvider,
      Provider dataStoreManagerProvider,
      Provider savedStateHandleProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.postOrdersUseCaseProvider = postOrdersUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AssistedOrderViewModel get() {
    // Each call asks every provider again and builds a new view model, so whether dependencies are
    // shared depends on the providers' own scoping. The raw Provider type makes the casts
    // necessary, and a provider yielding another type fails here with ClassCastException.
    return newInstance((GetOrdersUseCase) getOrdersUseCaseProvider.get(), (PostOrdersUseCase) postOrdersUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static AssistedOrderViewModel_Factory create(
      Provider getOrdersUseCaseProvider,
      Provider postOrdersUseCaseProvider,
      Provider dataStoreManagerProvider,
      Provider savedStateHandleProvider) {
    return new AssistedOrderViewModel_Factory(getOrdersUseCaseProvider, postOrdersUseCaseProvider, dataStoreManagerProvider, savedStateHandleProvider);
  }

  public static AssistedOrderViewModel newInstance(GetOrdersUseCase getOrdersUseCase,
      PostOrdersUseCase postOrdersUseCase, DataStoreManager dataStoreManager,
      SavedStateHandle savedStateHandle) {
    return new AssistedOrderViewModel(getOrdersUseCase, postOrdersUseCase, dataStoreManager, savedStateHandle);
  }
}
