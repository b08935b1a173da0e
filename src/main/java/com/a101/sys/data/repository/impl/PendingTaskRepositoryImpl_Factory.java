/*
 * Dagger Factory that builds a PendingTaskRepositoryImpl around a PendingTaskDao, its only
 * dependency, resolved from the provider at each get().
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.dao.PendingTaskDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PendingTaskRepositoryImpl_Factory implements Factory<PendingTaskRepositoryImpl> {
  private final Provider<PendingTaskDao> pendingTaskDaoProvider;

  public PendingTaskRepositoryImpl_Factory(Provider<PendingTaskDao> pendingTaskDaoProvider) {
    this.pendingTaskDaoProvider = pendingTaskDaoProvider;
  }

  @Override
  public PendingTaskRepositoryImpl get() {
    // Each call yields a new repository; whether calls share one DAO depends on what the provider
    // returns.
    return newInstance(pendingTaskDaoProvider.get());
  }

  public static PendingTaskRepositoryImpl_Factory create(
      Provider<PendingTaskDao> pendingTaskDaoProvider) {
    return new PendingTaskRepositoryImpl_Factory(pendingTaskDaoProvider);
  }

  /**
   * Usable without a provider when a DAO is already at hand.
   */
  public static PendingTaskRepositoryImpl newInstance(PendingTaskDao pendingTaskDao) {
    return new PendingTaskRepositoryImpl(pendingTaskDao);
  }
}
