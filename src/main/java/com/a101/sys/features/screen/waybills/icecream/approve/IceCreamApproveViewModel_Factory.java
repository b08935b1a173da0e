/*
 * Builds IceCreamApproveViewModel for Dagger from a ProductRepository provider and a
 * SavedStateHandle provider. Each get() resolves both and hands them to newInstance, which calls
 * the constructor with the same argument order.
 */
package com.a101.sys.features.screen.waybills.icecream.approve;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.ProductRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IceCreamApproveViewModel_Factory implements Factory<IceCreamApproveViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public IceCreamApproveViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IceCreamApproveViewModel get() {
    // The repository is resolved before the handle, matching the constructor's parameter order,
    // and a new view model is made on every call.
    return newInstance(productRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static IceCreamApproveViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new IceCreamApproveViewModel_Factory(productRepositoryProvider, savedStateHandleProvider);
  }

  public static IceCreamApproveViewModel newInstance(ProductRepository productRepository,
      SavedStateHandle savedStateHandle) {
    // Holds no state, so callers can build the view model directly from already resolved
    // dependencies.
    return new IceCreamApproveViewModel(productRepository, savedStateHandle);
  }
}
