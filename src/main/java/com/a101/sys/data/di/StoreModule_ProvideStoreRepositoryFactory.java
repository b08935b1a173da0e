/*
 * Creates a StoreRepository from a StoreRemoteDataSource and a Gson instance using the stored
 * StoreModule. get() resolves both providers, data source first and then Gson, and hands them to
 * the static method. That method delegates to the module and throws if it returns null. Which Gson
 * arrives depends on the binding behind gsonProvider.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.StoreRemoteDataSource;
import com.a101.sys.domain.repository.StoreRepository;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StoreModule_ProvideStoreRepositoryFactory implements Provider<StoreRepository> {
  private final StoreModule module;

  private final Provider<StoreRemoteDataSource> storeRemoteDataSourceProvider;

  /**
   * This field has a plain Gson type with no annotation, so whoever constructs the factory decides
   * which binding it receives.
   */
  private final Provider<Gson> gsonProvider;

  public StoreModule_ProvideStoreRepositoryFactory(StoreModule module,
      Provider<StoreRemoteDataSource> storeRemoteDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.storeRemoteDataSourceProvider = storeRemoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreRepository get() {
    return provideStoreRepository(module, storeRemoteDataSourceProvider.get(), gsonProvider.get());
  }

  public static StoreModule_ProvideStoreRepositoryFactory create(StoreModule module,
      Provider<StoreRemoteDataSource> storeRemoteDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new StoreModule_ProvideStoreRepositoryFactory(module, storeRemoteDataSourceProvider, gsonProvider);
  }

  public static StoreRepository provideStoreRepository(StoreModule instance,
      StoreRemoteDataSource storeRemoteDataSource, Gson gson) {
    StoreRepository repository = instance.provideStoreRepository(storeRemoteDataSource, gson);
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
