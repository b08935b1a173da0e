/*
 * Dagger factory for AuditScoreUseCase, built from an AuditRepository provider.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditScoreUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public AuditScoreUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public AuditScoreUseCase get() {
    // Each call fetches from the provider and builds a new use case. The cast is checked only at
    // runtime because Provider is raw, so a wrong binding fails here.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static AuditScoreUseCase_Factory create(Provider auditRepositoryProvider) {
    return new AuditScoreUseCase_Factory(auditRepositoryProvider);
  }

  public static AuditScoreUseCase newInstance(AuditRepository auditRepository) {
    return new AuditScoreUseCase(auditRepository);
  }
}
