/*
 * Builds GetStoreMethodAuditUseCase for Dagger. Unlike its neighbours it depends on
 * AuditRepository, which get() takes from the stored provider, casts and passes to newInstance.
 */
package com.a101.sys.domain.usecase.storedetail;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoreMethodAuditUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public GetStoreMethodAuditUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public GetStoreMethodAuditUseCase get() {
    // A provider that yields something other than an AuditRepository throws ClassCastException
    // here, since the raw Provider field carries no type check.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetStoreMethodAuditUseCase_Factory create(
      Provider auditRepositoryProvider) {
    return new GetStoreMethodAuditUseCase_Factory(auditRepositoryProvider);
  }

  public static GetStoreMethodAuditUseCase newInstance(AuditRepository auditRepository) {
    return new GetStoreMethodAuditUseCase(auditRepository);
  }
}
