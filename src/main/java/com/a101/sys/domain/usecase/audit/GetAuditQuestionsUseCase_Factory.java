/*
 * Dagger factory that wires an AuditRepository from its provider into a new
 * GetAuditQuestionsUseCase on each get().
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAuditQuestionsUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public GetAuditQuestionsUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public GetAuditQuestionsUseCase get() {
    // The cast is unchecked because the held Provider is raw, so a wrong binding shows up as
    // ClassCastException here.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetAuditQuestionsUseCase_Factory create(
      Provider auditRepositoryProvider) {
    return new GetAuditQuestionsUseCase_Factory(auditRepositoryProvider);
  }

  public static GetAuditQuestionsUseCase newInstance(AuditRepository auditRepository) {
    return new GetAuditQuestionsUseCase(auditRepository);
  }
}
