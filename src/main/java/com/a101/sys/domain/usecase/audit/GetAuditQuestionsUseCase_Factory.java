package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class GetAuditQuestionsUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public GetAuditQuestionsUseCase_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call builds a new GetAuditQuestionsUseCase from the provider's current value. The cast
   * fails unless that value is an AuditRepository.
   */
  @Override
  public GetAuditQuestionsUseCase get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetAuditQuestionsUseCase_Factory create(
      a_2 auditRepositoryProvider) {
    return new GetAuditQuestionsUseCase_Factory(auditRepositoryProvider);
  }

  public static GetAuditQuestionsUseCase newInstance(AuditRepository auditRepository) {
    return new GetAuditQuestionsUseCase(auditRepository);
  }
}
