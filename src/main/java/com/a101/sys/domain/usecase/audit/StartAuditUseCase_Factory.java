package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class StartAuditUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public StartAuditUseCase_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call gives a new StartAuditUseCase. A provider yielding anything but an AuditRepository
   * throws ClassCastException here.
   */
  @Override
  public StartAuditUseCase get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static StartAuditUseCase_Factory create(a_2 auditRepositoryProvider) {
    return new StartAuditUseCase_Factory(auditRepositoryProvider);
  }

  public static StartAuditUseCase newInstance(AuditRepository auditRepository) {
    return new StartAuditUseCase(auditRepository);
  }
}
