package com.a101.sys.features.screen.productcheck.waiting.list;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase;

import sb.a_2;

/**
 * Takes the same three dependencies as the approve-screen factory; each get() yields a fresh
 * ProductCheckListDetailViewModel.
 */
public final class ProductCheckListDetailViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 getProductCheckDetailUseCaseProvider;

  private final a_2 featureSwitchUseCaseProvider;

  public ProductCheckListDetailViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 getProductCheckDetailUseCaseProvider,
      a_2 featureSwitchUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductCheckDetailUseCaseProvider = getProductCheckDetailUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  /**
   * All providers are called on each get(), in constructor order; a provider supplying the wrong
   * type fails at its cast.
   */
  @Override
  public ProductCheckListDetailViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetProductCheckDetailUseCase) getProductCheckDetailUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static ProductCheckListDetailViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 getProductCheckDetailUseCaseProvider,
      a_2 featureSwitchUseCaseProvider) {
    return new ProductCheckListDetailViewModel_Factory(savedStateHandleProvider, getProductCheckDetailUseCaseProvider, featureSwitchUseCaseProvider);
  }

  /**
   * Direct construction path that needs already resolved dependencies and bypasses the providers.
   */
  public static ProductCheckListDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductCheckDetailUseCase getProductCheckDetailUseCase,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new ProductCheckListDetailViewModel(savedStateHandle, getProductCheckDetailUseCase, featureSwitchUseCase);
  }
}
