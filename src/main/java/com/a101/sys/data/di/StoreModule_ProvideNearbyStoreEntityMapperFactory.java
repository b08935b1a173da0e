/*
 * Supplies the NearbyStoresEntityMapper that the stored StoreModule creates. It needs no other
 * dependency, so get() only forwards to the static method, which calls the module and throws if
 * the mapper is null.
 */
package com.a101.sys.data.di;

import com.a101.sys.domain.usecase.store.NearbyStoresEntityMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StoreModule_ProvideNearbyStoreEntityMapperFactory implements Provider<NearbyStoresEntityMapper> {
  private final StoreModule module;

  public StoreModule_ProvideNearbyStoreEntityMapperFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public NearbyStoresEntityMapper get() {
    return provideNearbyStoreEntityMapper(module);
  }

  public static StoreModule_ProvideNearbyStoreEntityMapperFactory create(StoreModule module) {
    return new StoreModule_ProvideNearbyStoreEntityMapperFactory(module);
  }

  /**
   * Callers that hold a StoreModule can use this method directly, without a factory instance.
   */
  public static NearbyStoresEntityMapper provideNearbyStoreEntityMapper(StoreModule instance) {
    NearbyStoresEntityMapper mapper = instance.provideNearbyStoreEntityMapper();
    Preconditions.checkNotNull(mapper);
    return mapper;
  }
}
