/*
 * Creates ProductCheckListDetailViewModel for Dagger. The constructor keeps three providers. Each
 * get() call pulls one value from each provider, casts them to SavedStateHandle,
 * GetProductCheckDetailUseCase and FeatureSwitchUseCase, and builds the view model through
 * newInstance. The static create builds a factory from providers, and newInstance accepts already
 * resolved dependencies.
 */
package com.a101.sys.features.screen.productcheck.waiting.list;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductCheckListDetailViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider getProductCheckDetailUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  public ProductCheckListDetailViewModel_Factory(Provider savedStateHandleProvider,
      Provider getProductCheckDetailUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductCheckDetailUseCaseProvider = getProductCheckDetailUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public ProductCheckListDetailViewModel get() {
    // Because the providers are raw-typed, these casts are where a wrongly typed value surfaces as
    // ClassCastException. The argument order has to match the view model constructor.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetProductCheckDetailUseCase) getProductCheckDetailUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static ProductCheckListDetailViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getProductCheckDetailUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    return new ProductCheckListDetailViewModel_Factory(savedStateHandleProvider, getProductCheckDetailUseCaseProvider, featureSwitchUseCaseProvider);
  }

  public static ProductCheckListDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductCheckDetailUseCase getProductCheckDetailUseCase,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new ProductCheckListDetailViewModel(savedStateHandle, getProductCheckDetailUseCase, featureSwitchUseCase);
  }
}
