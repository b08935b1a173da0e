/*
 * Creates SktStoreSelectViewModel instances from one GetMyStoresUseCase provider, which is
 * captured at construction. Each get() asks the provider for a use case and passes it to
 * newInstance, the one place the constructor is invoked. create() builds the factory statically.
 * newInstance also serves callers that already hold a use case.
 */
package com.a101.sys.features.screen.skt.sktstoreselect;

import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SktStoreSelectViewModel_Factory implements Factory<SktStoreSelectViewModel> {
  private final Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider;

  public SktStoreSelectViewModel_Factory(
      Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider) {
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
  }

  @Override
  public SktStoreSelectViewModel get() {
    return newInstance(getMyStoresUseCaseProvider.get());
  }

  public static SktStoreSelectViewModel_Factory create(
      Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider) {
    return new SktStoreSelectViewModel_Factory(getMyStoresUseCaseProvider);
  }

  public static SktStoreSelectViewModel newInstance(GetMyStoresUseCase getMyStoresUseCase) {
    return new SktStoreSelectViewModel(getMyStoresUseCase);
  }
}
