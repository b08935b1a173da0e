/*
 * Builds GetMyStoresUseCase objects for Dagger from three providers: a StoreRepository, a
 * GetMyLocationUseCase and an Android Context. The constructor keeps the providers without calling
 * them. get() resolves all three once per call and builds a new use case through newInstance.
 */
package com.a101.sys.domain.usecase.store;

import android.content.Context;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMyStoresUseCase_Factory implements Factory<GetMyStoresUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  private final Provider<Context> contextProvider;

  public GetMyStoresUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<Context> contextProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMyStoresUseCase get() {
    // The provider calls run in argument order, repository first, then location use case, then
    // Context. If an earlier provider throws, the later ones are never queried.
    return newInstance(storeRepositoryProvider.get(), getMyLocationUseCaseProvider.get(), contextProvider.get());
  }

  public static GetMyStoresUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<Context> contextProvider) {
    return new GetMyStoresUseCase_Factory(storeRepositoryProvider, getMyLocationUseCaseProvider, contextProvider);
  }

  public static GetMyStoresUseCase newInstance(StoreRepository storeRepository,
      GetMyLocationUseCase getMyLocationUseCase, Context context) {
    return new GetMyStoresUseCase(storeRepository, getMyLocationUseCase, context);
  }
}
