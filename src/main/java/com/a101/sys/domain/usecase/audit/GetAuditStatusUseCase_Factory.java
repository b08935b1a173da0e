package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class GetAuditStatusUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public GetAuditStatusUseCase_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call builds a new GetAuditStatusUseCase from the provider's current value. The cast fails
   * unless that value is an AuditRepository.
   */
  @Override
  public GetAuditStatusUseCase get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetAuditStatusUseCase_Factory create(
      a_2 auditRepositoryProvider) {
    return new GetAuditStatusUseCase_Factory(auditRepositoryProvider);
  }

  public static GetAuditStatusUseCase newInstance(AuditRepository auditRepository) {
    return new GetAuditStatusUseCase(auditRepository);
  }
}
