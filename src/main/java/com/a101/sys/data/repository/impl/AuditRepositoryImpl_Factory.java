/*
 * Supplies AuditRepositoryImpl objects to Dagger from providers of a remote and a local data
 * source. Each get resolves both, remote first, and builds a new repository through newInstance;
 * create only stores the providers.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.source.AuditLocalDataSource;
import com.a101.sys.data.remote.source.AuditRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditRepositoryImpl_Factory implements Factory {
  private final Provider auditRemoteDataSourceProvider;

  private final Provider auditLocalDataSourceProvider;

  public AuditRepositoryImpl_Factory(
      Provider auditRemoteDataSourceProvider,
      Provider auditLocalDataSourceProvider) {
    this.auditRemoteDataSourceProvider = auditRemoteDataSourceProvider;
    this.auditLocalDataSourceProvider = auditLocalDataSourceProvider;
  }

  @Override
  public AuditRepositoryImpl get() {
    // Each provider result is cast to its own source type, so a provider in the wrong slot fails
    // here with ClassCastException.
    return newInstance((AuditRemoteDataSource) auditRemoteDataSourceProvider.get(), (AuditLocalDataSource) auditLocalDataSourceProvider.get());
  }

  public static AuditRepositoryImpl_Factory create(
      Provider auditRemoteDataSourceProvider,
      Provider auditLocalDataSourceProvider) {
    return new AuditRepositoryImpl_Factory(auditRemoteDataSourceProvider, auditLocalDataSourceProvider);
  }

  /**
   * Builds the repository from data sources the caller already holds, given in the order remote,
   * then local.
   */
  public static AuditRepositoryImpl newInstance(AuditRemoteDataSource auditRemoteDataSource,
      AuditLocalDataSource auditLocalDataSource) {
    return new AuditRepositoryImpl(auditRemoteDataSource, auditLocalDataSource);
  }
}
