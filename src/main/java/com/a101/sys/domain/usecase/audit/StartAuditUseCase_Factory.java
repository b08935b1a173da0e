/*
 * Dagger factory for StartAuditUseCase, built around an AuditRepository provider.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartAuditUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public StartAuditUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public StartAuditUseCase get() {
    // Each call reads the provider, casts the raw result to AuditRepository and wraps it in a new
    // use case. A mismatched binding fails here with ClassCastException.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static StartAuditUseCase_Factory create(Provider auditRepositoryProvider) {
    return new StartAuditUseCase_Factory(auditRepositoryProvider);
  }

  public static StartAuditUseCase newInstance(AuditRepository auditRepository) {
    return new StartAuditUseCase(auditRepository);
  }
}
