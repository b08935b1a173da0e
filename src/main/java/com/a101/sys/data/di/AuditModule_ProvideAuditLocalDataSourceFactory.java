package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AuditDao;
import com.a101.sys.data.local.source.AuditLocalDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AuditLocalDataSource through the module from the AuditDao held by auditDaoProvider.
 */
public final class AuditModule_ProvideAuditLocalDataSourceFactory implements a_2 {
  private final AuditModule module;

  private final a_2 auditDaoProvider;

  public AuditModule_ProvideAuditLocalDataSourceFactory(AuditModule module,
      a_2 auditDaoProvider) {
    this.module = module;
    this.auditDaoProvider = auditDaoProvider;
  }

  @Override
  public AuditLocalDataSource get() {
    return provideAuditLocalDataSource(module, (AuditDao) auditDaoProvider.get());
  }

  public static AuditModule_ProvideAuditLocalDataSourceFactory create(AuditModule module,
      a_2 auditDaoProvider) {
    return new AuditModule_ProvideAuditLocalDataSourceFactory(module, auditDaoProvider);
  }

  /**
   * Callers already holding an AuditDao can use this without a factory. The result goes through
   * G7_2.b and is returned as given.
   */
  public static AuditLocalDataSource provideAuditLocalDataSource(AuditModule instance,
      AuditDao auditDao) {
    AuditLocalDataSource localDataSource = instance.provideAuditLocalDataSource(auditDao);
    G7_2.b(localDataSource);
    return localDataSource;
  }
}
