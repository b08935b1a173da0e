/*
 * Supplies an AsdosLiveInventoryLocalDataSource built by AsdosLiveInventoryModule from an
 * AsdosLiveInventoryDao. get() fetches the DAO from its provider when called, casts it, and passes
 * it with the stored module to the static helper. That helper calls the module and runs
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException rather than let a null
 * data source through.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AsdosLiveInventoryDao;
import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory implements Factory {
  private final AsdosLiveInventoryModule module;

  /**
   * This raw provider is expected to yield an AsdosLiveInventoryDao and is not touched until
   * get().
   */
  private final Provider asdosLiveInventoryDaoProvider;

  public AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory(
      AsdosLiveInventoryModule module,
      Provider asdosLiveInventoryDaoProvider) {
    this.module = module;
    this.asdosLiveInventoryDaoProvider = asdosLiveInventoryDaoProvider;
  }

  @Override
  public AsdosLiveInventoryLocalDataSource get() {
    return provideAsdosLiveInventoryLocalDataSource(module, (AsdosLiveInventoryDao) asdosLiveInventoryDaoProvider.get());
  }

  /**
   * Equivalent to the constructor and performs no validation, so null arguments surface later in
   * get().
   */
  public static AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory create(
      AsdosLiveInventoryModule module,
      Provider asdosLiveInventoryDaoProvider) {
    return new AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory(module, asdosLiveInventoryDaoProvider);
  }

  public static AsdosLiveInventoryLocalDataSource provideAsdosLiveInventoryLocalDataSource(
      AsdosLiveInventoryModule instance, AsdosLiveInventoryDao asdosLiveInventoryDao) {
    AsdosLiveInventoryLocalDataSource localDataSource = instance.provideAsdosLiveInventoryLocalDataSource(asdosLiveInventoryDao);
    Preconditions.checkNotNullFromProvides(localDataSource);
    return localDataSource;
  }
}
