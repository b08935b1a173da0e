/*
 * Supplies an AcceptGoodLocalDataSource to Dagger's object graph. get() takes an AcceptGoodDao
 * from the held provider, passes it to the module's provide method, and checks the result for null
 * before returning it. The static helper does the same work for callers that already hold a module
 * and a DAO.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AcceptGoodDao;
import com.a101.sys.data.local.source.AcceptGoodLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory implements Factory {
  private final AcceptGoodModule module;

  /**
   * The provider is queried on each get(), not at construction, so the DAO is resolved only when
   * it is needed.
   */
  private final Provider acceptGoodDaoProvider;

  public AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory(AcceptGoodModule module,
      Provider acceptGoodDaoProvider) {
    this.module = module;
    this.acceptGoodDaoProvider = acceptGoodDaoProvider;
  }

  @Override
  public AcceptGoodLocalDataSource get() {
    return provideAcceptGoodLocalDataSource(module, (AcceptGoodDao) acceptGoodDaoProvider.get());
  }

  public static AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory create(AcceptGoodModule module,
      Provider acceptGoodDaoProvider) {
    return new AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory(module, acceptGoodDaoProvider);
  }

  public static AcceptGoodLocalDataSource provideAcceptGoodLocalDataSource(AcceptGoodModule instance,
      AcceptGoodDao acceptGoodDao) {
    AcceptGoodLocalDataSource localDataSource = instance.provideAcceptGoodLocalDataSource(acceptGoodDao);
    Preconditions.checkNotNullFromProvides(localDataSource);
    return localDataSource;
  }
}
