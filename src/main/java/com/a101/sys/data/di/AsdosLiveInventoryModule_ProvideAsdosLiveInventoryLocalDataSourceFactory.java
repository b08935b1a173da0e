package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AsdosLiveInventoryDao;
import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AsdosLiveInventoryLocalDataSource through the module from the AsdosLiveInventoryDao
 * held by asdosLiveInventoryDaoProvider.
 */
public final class AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory implements a_2 {
  private final AsdosLiveInventoryModule module;

  private final a_2 asdosLiveInventoryDaoProvider;

  public AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory(
      AsdosLiveInventoryModule module,
      a_2 asdosLiveInventoryDaoProvider) {
    this.module = module;
    this.asdosLiveInventoryDaoProvider = asdosLiveInventoryDaoProvider;
  }

  @Override
  public AsdosLiveInventoryLocalDataSource get() {
    // The DAO is taken from its provider at each get rather than once. Any exception from the
    // provider propagates out of this call.
    return provideAsdosLiveInventoryLocalDataSource(module, (AsdosLiveInventoryDao) asdosLiveInventoryDaoProvider.get());
  }

  public static AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory create(
      AsdosLiveInventoryModule module,
      a_2 asdosLiveInventoryDaoProvider) {
    return new AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory(module, asdosLiveInventoryDaoProvider);
  }

  /**
   * Usable directly when the DAO is already in hand.
   */
  public static AsdosLiveInventoryLocalDataSource provideAsdosLiveInventoryLocalDataSource(
      AsdosLiveInventoryModule instance, AsdosLiveInventoryDao asdosLiveInventoryDao) {
    AsdosLiveInventoryLocalDataSource localDataSource = instance.provideAsdosLiveInventoryLocalDataSource(asdosLiveInventoryDao);
    G7_2.b(localDataSource);
    return localDataSource;
  }
}
