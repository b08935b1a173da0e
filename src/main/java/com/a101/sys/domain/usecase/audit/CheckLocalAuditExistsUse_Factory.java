/*
 * Dagger factory that builds CheckLocalAuditExistsUse around an AuditRepository taken from its
 * provider.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckLocalAuditExistsUse_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public CheckLocalAuditExistsUse_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public CheckLocalAuditExistsUse get() {
    // This is an unchecked cast of the raw provider's value, and a mismatch throws
    // ClassCastException at this point. A new instance comes back on every call.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static CheckLocalAuditExistsUse_Factory create(
      Provider auditRepositoryProvider) {
    return new CheckLocalAuditExistsUse_Factory(auditRepositoryProvider);
  }

  public static CheckLocalAuditExistsUse newInstance(AuditRepository auditRepository) {
    return new CheckLocalAuditExistsUse(auditRepository);
  }
}
