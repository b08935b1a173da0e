package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class AuditScoreUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public AuditScoreUseCase_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call gives a new AuditScoreUseCase. A provider yielding anything but an AuditRepository
   * throws ClassCastException here.
   */
  @Override
  public AuditScoreUseCase get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static AuditScoreUseCase_Factory create(a_2 auditRepositoryProvider) {
    return new AuditScoreUseCase_Factory(auditRepositoryProvider);
  }

  public static AuditScoreUseCase newInstance(AuditRepository auditRepository) {
    return new AuditScoreUseCase(auditRepository);
  }
}
