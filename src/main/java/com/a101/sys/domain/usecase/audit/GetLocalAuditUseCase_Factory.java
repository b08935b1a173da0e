package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class GetLocalAuditUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public GetLocalAuditUseCase_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call builds a new GetLocalAuditUseCase from the provider's current value. The cast fails
   * unless that value is an AuditRepository.
   */
  @Override
  public GetLocalAuditUseCase get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetLocalAuditUseCase_Factory create(
      a_2 auditRepositoryProvider) {
    return new GetLocalAuditUseCase_Factory(auditRepositoryProvider);
  }

  public static GetLocalAuditUseCase newInstance(AuditRepository auditRepository) {
    return new GetLocalAuditUseCase(auditRepository);
  }
}
