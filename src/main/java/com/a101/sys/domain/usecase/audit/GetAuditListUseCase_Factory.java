package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class GetAuditListUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public GetAuditListUseCase_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call gives a new GetAuditListUseCase. A provider yielding anything but an AuditRepository
   * throws ClassCastException here.
   */
  @Override
  public GetAuditListUseCase get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetAuditListUseCase_Factory create(
      a_2 auditRepositoryProvider) {
    return new GetAuditListUseCase_Factory(auditRepositoryProvider);
  }

  public static GetAuditListUseCase newInstance(AuditRepository auditRepository) {
    return new GetAuditListUseCase(auditRepository);
  }
}
