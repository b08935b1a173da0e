/*
 * Creates an AuditRemoteDataSource from an AuditService via AuditModule. get() asks the stored
 * provider for the service each time, casts it, and passes it to the static helper. That helper
 * calls the module and, through Preconditions.checkNotNullFromProvides, throws
 * NullPointerException if the module returns null.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AuditService;
import com.a101.sys.data.remote.source.AuditRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuditModule_ProvideAuditRemoteDataSourceFactory implements Factory {
  private final AuditModule module;

  /**
   * Not read at construction; only get() queries it, once per call.
   */
  private final Provider auditServiceProvider;

  public AuditModule_ProvideAuditRemoteDataSourceFactory(AuditModule module,
      Provider auditServiceProvider) {
    this.module = module;
    this.auditServiceProvider = auditServiceProvider;
  }

  @Override
  public AuditRemoteDataSource get() {
    return provideAuditRemoteDataSource(module, (AuditService) auditServiceProvider.get());
  }

  public static AuditModule_ProvideAuditRemoteDataSourceFactory create(AuditModule module,
      Provider auditServiceProvider) {
    return new AuditModule_ProvideAuditRemoteDataSourceFactory(module, auditServiceProvider);
  }

  public static AuditRemoteDataSource provideAuditRemoteDataSource(AuditModule instance,
      AuditService auditService) {
    AuditRemoteDataSource remoteDataSource = instance.provideAuditRemoteDataSource(auditService);
    Preconditions.checkNotNullFromProvides(remoteDataSource);
    return remoteDataSource;
  }
}
