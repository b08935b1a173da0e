/*
 * Dagger factory producing SubmitAuditUseCase from the AuditRepository that its provider returns.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubmitAuditUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public SubmitAuditUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public SubmitAuditUseCase get() {
    // The raw Provider leaves this cast unchecked until runtime. Nothing here caches the result,
    // so every get() builds a new use case.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static SubmitAuditUseCase_Factory create(
      Provider auditRepositoryProvider) {
    return new SubmitAuditUseCase_Factory(auditRepositoryProvider);
  }

  public static SubmitAuditUseCase newInstance(AuditRepository auditRepository) {
    return new SubmitAuditUseCase(auditRepository);
  }
}
