/*
 * Dagger factory for AuditRemoteDataSourceImpl that fetches an AuditService from its Provider on
 * each get and hands it to newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.AuditService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditRemoteDataSourceImpl_Factory implements Factory {
  private final Provider auditServiceProvider;

  public AuditRemoteDataSourceImpl_Factory(Provider auditServiceProvider) {
    this.auditServiceProvider = auditServiceProvider;
  }

  @Override
  public AuditRemoteDataSourceImpl get() {
    // A provider value that is not an AuditService makes this cast throw ClassCastException.
    return newInstance((AuditService) auditServiceProvider.get());
  }

  public static AuditRemoteDataSourceImpl_Factory create(
      Provider auditServiceProvider) {
    return new AuditRemoteDataSourceImpl_Factory(auditServiceProvider);
  }

  /**
   * Constructs a new instance every time it is called.
   */
  public static AuditRemoteDataSourceImpl newInstance(AuditService auditService) {
    return new AuditRemoteDataSourceImpl(auditService);
  }
}
