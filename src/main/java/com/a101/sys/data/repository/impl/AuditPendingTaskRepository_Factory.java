package com.a101.sys.data.repository.impl;

import com.a101.sys.domain.repository.AuditRepository;

import sb.a_2;

/**
 * Wraps the domain AuditRepository, not a data source; each get builds a new
 * AuditPendingTaskRepository.
 */
public final class AuditPendingTaskRepository_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  public AuditPendingTaskRepository_Factory(
      a_2 auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public AuditPendingTaskRepository get() {
    // Throws at runtime if the provider yields anything but an AuditRepository.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static AuditPendingTaskRepository_Factory create(
      a_2 auditRepositoryProvider) {
    return new AuditPendingTaskRepository_Factory(auditRepositoryProvider);
  }

  public static AuditPendingTaskRepository newInstance(AuditRepository auditRepository) {
    return new AuditPendingTaskRepository(auditRepository);
  }
}
