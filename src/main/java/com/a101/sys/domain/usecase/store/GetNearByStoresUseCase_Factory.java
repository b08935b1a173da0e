/*
 * Supplies GetNearByStoresUseCase objects to Dagger by pairing a StoreRepository with a
 * NearbyStoresEntityMapper, both taken from providers held since construction. Each get() queries
 * both providers and builds a new use case. create and newInstance are static entry points for
 * making the factory or the use case without going through get().
 */
package com.a101.sys.domain.usecase.store;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetNearByStoresUseCase_Factory implements Factory<GetNearByStoresUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * The mapper type is in this package, so it needs no import.
   */
  private final Provider<NearbyStoresEntityMapper> nearByStoresEntityMapperProvider;

  public GetNearByStoresUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<NearbyStoresEntityMapper> nearByStoresEntityMapperProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.nearByStoresEntityMapperProvider = nearByStoresEntityMapperProvider;
  }

  @Override
  public GetNearByStoresUseCase get() {
    return newInstance(storeRepositoryProvider.get(), nearByStoresEntityMapperProvider.get());
  }

  public static GetNearByStoresUseCase_Factory create(Provider<StoreRepository> storeRepositoryProvider,
      Provider<NearbyStoresEntityMapper> nearByStoresEntityMapperProvider) {
    return new GetNearByStoresUseCase_Factory(storeRepositoryProvider, nearByStoresEntityMapperProvider);
  }

  public static GetNearByStoresUseCase newInstance(StoreRepository storeRepository,
      NearbyStoresEntityMapper nearByStoresEntityMapper) {
    return new GetNearByStoresUseCase(storeRepository, nearByStoresEntityMapper);
  }
}
