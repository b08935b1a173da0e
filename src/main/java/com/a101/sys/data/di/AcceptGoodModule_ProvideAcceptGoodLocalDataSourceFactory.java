package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AcceptGoodDao;
import com.a101.sys.data.local.source.AcceptGoodLocalDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AcceptGoodLocalDataSource through the module from the DAO held by
 * acceptGoodDaoProvider.
 */
public final class AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory implements a_2 {
  private final AcceptGoodModule module;

  private final a_2 acceptGoodDaoProvider;

  public AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory(AcceptGoodModule module,
      a_2 acceptGoodDaoProvider) {
    this.module = module;
    this.acceptGoodDaoProvider = acceptGoodDaoProvider;
  }

  @Override
  public AcceptGoodLocalDataSource get() {
    // The DAO is requested on each call and never in the constructor. A provider result of another
    // type fails here with ClassCastException.
    return provideAcceptGoodLocalDataSource(module, (AcceptGoodDao) acceptGoodDaoProvider.get());
  }

  public static AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory create(AcceptGoodModule module,
      a_2 acceptGoodDaoProvider) {
    return new AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory(module, acceptGoodDaoProvider);
  }

  public static AcceptGoodLocalDataSource provideAcceptGoodLocalDataSource(AcceptGoodModule instance,
      AcceptGoodDao acceptGoodDao) {
    AcceptGoodLocalDataSource localDataSource = instance.provideAcceptGoodLocalDataSource(acceptGoodDao);
    G7_2.b(localDataSource);
    return localDataSource;
  }
}
