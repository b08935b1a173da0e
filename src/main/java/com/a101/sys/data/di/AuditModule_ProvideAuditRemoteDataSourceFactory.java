package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AuditService;
import com.a101.sys.data.remote.source.AuditRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AuditRemoteDataSource through the module from the AuditService held by
 * auditServiceProvider.
 */
public final class AuditModule_ProvideAuditRemoteDataSourceFactory implements a_2 {
  private final AuditModule module;

  private final a_2 auditServiceProvider;

  public AuditModule_ProvideAuditRemoteDataSourceFactory(AuditModule module,
      a_2 auditServiceProvider) {
    this.module = module;
    this.auditServiceProvider = auditServiceProvider;
  }

  @Override
  public AuditRemoteDataSource get() {
    // The service is fetched per call and cast. A provider yielding another type fails here with
    // ClassCastException.
    return provideAuditRemoteDataSource(module, (AuditService) auditServiceProvider.get());
  }

  public static AuditModule_ProvideAuditRemoteDataSourceFactory create(AuditModule module,
      a_2 auditServiceProvider) {
    return new AuditModule_ProvideAuditRemoteDataSourceFactory(module, auditServiceProvider);
  }

  public static AuditRemoteDataSource provideAuditRemoteDataSource(AuditModule instance,
      AuditService auditService) {
    AuditRemoteDataSource remoteDataSource = instance.provideAuditRemoteDataSource(auditService);
    G7_2.b(remoteDataSource);
    return remoteDataSource;
  }
}
