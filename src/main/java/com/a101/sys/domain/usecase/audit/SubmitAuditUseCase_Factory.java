package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class SubmitAuditUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public SubmitAuditUseCase_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call gives a new SubmitAuditUseCase. A provider yielding anything but an AuditRepository
   * throws ClassCastException here.
   */
  @Override
  public SubmitAuditUseCase get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static SubmitAuditUseCase_Factory create(
      a_2 auditRepositoryProvider) {
    return new SubmitAuditUseCase_Factory(auditRepositoryProvider);
  }

  public static SubmitAuditUseCase newInstance(AuditRepository auditRepository) {
    return new SubmitAuditUseCase(auditRepository);
  }
}
