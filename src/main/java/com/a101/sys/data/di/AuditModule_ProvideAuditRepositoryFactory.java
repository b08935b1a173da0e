/*
 * Builds an AuditRepository by drawing a remote and a local audit data source from two providers
 * and handing both to AuditModule.provideAuditRepository. get() runs this on each request, and
 * create() only stores the module and providers. The static provideAuditRepository does the shared
 * step: it calls the module and rejects a null result.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.source.AuditLocalDataSource;
import com.a101.sys.data.remote.source.AuditRemoteDataSource;
import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuditModule_ProvideAuditRepositoryFactory implements Factory {
  private final AuditModule module;

  private final Provider auditRemoteDataSourceProvider;

  private final Provider auditLocalDataSourceProvider;

  public AuditModule_ProvideAuditRepositoryFactory(AuditModule module,
      Provider auditRemoteDataSourceProvider,
      Provider auditLocalDataSourceProvider) {
    this.module = module;
    this.auditRemoteDataSourceProvider = auditRemoteDataSourceProvider;
    this.auditLocalDataSourceProvider = auditLocalDataSourceProvider;
  }

  @Override
  public AuditRepository get() {
    // Each call asks both providers again, remote first and then local. The providers are raw, so
    // a provider that yields another type throws ClassCastException at these casts.
    return provideAuditRepository(module, (AuditRemoteDataSource) auditRemoteDataSourceProvider.get(),
        (AuditLocalDataSource) auditLocalDataSourceProvider.get());
  }

  public static AuditModule_ProvideAuditRepositoryFactory create(AuditModule module,
      Provider auditRemoteDataSourceProvider,
      Provider auditLocalDataSourceProvider) {
    return new AuditModule_ProvideAuditRepositoryFactory(module, auditRemoteDataSourceProvider, auditLocalDataSourceProvider);
  }

  public static AuditRepository provideAuditRepository(AuditModule instance,
      AuditRemoteDataSource auditRemoteDataSource, AuditLocalDataSource auditLocalDataSource) {
    AuditRepository repository = instance.provideAuditRepository(auditRemoteDataSource, auditLocalDataSource);
    // Throws NullPointerException if the module returned null, so a null repository never reaches
    // callers.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
