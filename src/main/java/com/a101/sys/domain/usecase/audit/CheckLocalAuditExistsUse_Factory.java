package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

public final class CheckLocalAuditExistsUse_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public CheckLocalAuditExistsUse_Factory(a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  /**
   * Each call builds a new CheckLocalAuditExistsUse from the provider's current value. The cast
   * fails unless that value is an AuditRepository.
   */
  @Override
  public CheckLocalAuditExistsUse get() {
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static CheckLocalAuditExistsUse_Factory create(
      a_2 auditRepositoryProvider) {
    return new CheckLocalAuditExistsUse_Factory(auditRepositoryProvider);
  }

  public static CheckLocalAuditExistsUse newInstance(AuditRepository auditRepository) {
    return new CheckLocalAuditExistsUse(auditRepository);
  }
}
