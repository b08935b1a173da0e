/*
 * Dagger factory that makes GetLocalAuditUseCase from the AuditRepository its provider returns.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLocalAuditUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public GetLocalAuditUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public GetLocalAuditUseCase get() {
    // The repository is fetched on each call instead of in the constructor, and it is cast
    // unchecked from the raw provider.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetLocalAuditUseCase_Factory create(
      Provider auditRepositoryProvider) {
    return new GetLocalAuditUseCase_Factory(auditRepositoryProvider);
  }

  /**
   * Constructs a new use case every time.
   */
  public static GetLocalAuditUseCase newInstance(AuditRepository auditRepository) {
    return new GetLocalAuditUseCase(auditRepository);
  }
}
