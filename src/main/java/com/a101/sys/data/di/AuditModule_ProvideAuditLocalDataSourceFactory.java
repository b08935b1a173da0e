/*
 * Supplies an AuditLocalDataSource made by AuditModule from an AuditDao. The factory stores the
 * module and a DAO provider, and get() obtains the DAO only when called. It casts the DAO and
 * delegates to the static helper, so the null check applies whether the factory or a direct caller
 * asks.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AuditDao;
import com.a101.sys.data.local.source.AuditLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuditModule_ProvideAuditLocalDataSourceFactory implements Factory {
  private final AuditModule module;

  /**
   * This raw provider is expected to produce an AuditDao; any other type fails the cast in get().
   */
  private final Provider auditDaoProvider;

  public AuditModule_ProvideAuditLocalDataSourceFactory(AuditModule module,
      Provider auditDaoProvider) {
    this.module = module;
    this.auditDaoProvider = auditDaoProvider;
  }

  @Override
  public AuditLocalDataSource get() {
    return provideAuditLocalDataSource(module, (AuditDao) auditDaoProvider.get());
  }

  public static AuditModule_ProvideAuditLocalDataSourceFactory create(AuditModule module,
      Provider auditDaoProvider) {
    return new AuditModule_ProvideAuditLocalDataSourceFactory(module, auditDaoProvider);
  }

  /**
   * Callers already holding an AuditDao can use this without a factory. The result goes through
   * Preconditions.checkNotNullFromProvides and is returned as given.
   */
  public static AuditLocalDataSource provideAuditLocalDataSource(AuditModule instance,
      AuditDao auditDao) {
    AuditLocalDataSource localDataSource = instance.provideAuditLocalDataSource(auditDao);
    Preconditions.checkNotNullFromProvides(localDataSource);
    return localDataSource;
  }
}
