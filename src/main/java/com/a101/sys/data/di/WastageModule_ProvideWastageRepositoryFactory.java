package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.WastageRemoteDataSource;
import com.a101.sys.domain.repository.WastageRepository;

import w6.G7_2;

/**
 * Builds a WastageRepository from the wastage remote source only.
 */
public final class WastageModule_ProvideWastageRepositoryFactory implements sb.a_2 {
  private final WastageModule module;

  private final sb.a_2 wastageRemoteDataSourceProvider;

  public WastageModule_ProvideWastageRepositoryFactory(WastageModule module,
      sb.a_2 wastageRemoteDataSourceProvider) {
    this.module = module;
    this.wastageRemoteDataSourceProvider = wastageRemoteDataSourceProvider;
  }

  /**
   * No caching here: every call asks the provider and the module afresh. The cast throws if the
   * provider yields a different type.
   */
  @Override
  public WastageRepository get() {
    return provideWastageRepository(module, (WastageRemoteDataSource) wastageRemoteDataSourceProvider.get());
  }

  public static WastageModule_ProvideWastageRepositoryFactory create(WastageModule module,
      sb.a_2 wastageRemoteDataSourceProvider) {
    return new WastageModule_ProvideWastageRepositoryFactory(module, wastageRemoteDataSourceProvider);
  }

  /**
   * Static path usable without a factory. The result passes through G7_2.b before it is returned.
   */
  public static WastageRepository provideWastageRepository(WastageModule instance,
      WastageRemoteDataSource wastageRemoteDataSource) {
    WastageRepository repository = instance.provideWastageRepository(wastageRemoteDataSource);
    G7_2.b(repository);
    return repository;
  }
}
