package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class GetAuditAnswersUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public GetAuditAnswersUseCase_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call builds a new GetAuditAnswersUseCase from the provider's current value. The cast
   * fails unless that value is an AuditRepository.
   */
  @Override
  public GetAuditAnswersUseCase get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetAuditAnswersUseCase_Factory create(
      a_2 auditRepositoryProvider) {
    return new GetAuditAnswersUseCase_Factory(auditRepositoryProvider);
  }

  public static GetAuditAnswersUseCase newInstance(AuditRepository auditRepository) {
    return new GetAuditAnswersUseCase(auditRepository);
  }
}
