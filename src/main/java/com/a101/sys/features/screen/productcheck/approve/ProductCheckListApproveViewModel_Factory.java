/*
 * Builds ProductCheckListApproveViewModel instances for Dagger. The constructor stores three
 * providers. Each get() call asks every provider for a value, casts the values to
 * SavedStateHandle, GetProductCheckDetailUseCase and FeatureSwitchUseCase, and passes them to
 * newInstance. create wraps providers in a new factory, while newInstance builds the view model
 * straight from dependencies that are already resolved.
 */
package com.a101.sys.features.screen.productcheck.approve;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductCheckListApproveViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider getProductCheckDetailUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  public ProductCheckListApproveViewModel_Factory(Provider savedStateHandleProvider,
      Provider getProductCheckDetailUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductCheckDetailUseCaseProvider = getProductCheckDetailUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public ProductCheckListApproveViewModel get() {
    // The providers are raw-typed, so each value is cast here. A provider that returns the wrong
    // type throws ClassCastException at this point. The three arguments must keep the same order
    // as the view model constructor.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetProductCheckDetailUseCase) getProductCheckDetailUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static ProductCheckListApproveViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getProductCheckDetailUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    return new ProductCheckListApproveViewModel_Factory(savedStateHandleProvider, getProductCheckDetailUseCaseProvider, featureSwitchUseCaseProvider);
  }

  public static ProductCheckListApproveViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductCheckDetailUseCase getProductCheckDetailUseCase,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new ProductCheckListApproveViewModel(savedStateHandle, getProductCheckDetailUseCase, featureSwitchUseCase);
  }
}
