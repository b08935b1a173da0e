/*
 * Supplies AuditPendingTaskRepository objects to Dagger. The repository depends on the domain
 * AuditRepository interface. Each get fetches that interface from the provider and builds a new
 * object.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditPendingTaskRepository_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public AuditPendingTaskRepository_Factory(
      Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public AuditPendingTaskRepository get() {
    // The raw provider result is cast here, so a value of another type throws ClassCastException.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static AuditPendingTaskRepository_Factory create(
      Provider auditRepositoryProvider) {
    return new AuditPendingTaskRepository_Factory(auditRepositoryProvider);
  }

  /**
   * Builds the repository directly from an AuditRepository the caller already holds.
   */
  public static AuditPendingTaskRepository newInstance(AuditRepository auditRepository) {
    return new AuditPendingTaskRepository(auditRepository);
  }
}
