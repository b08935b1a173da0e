/*
 * Dagger factory for GetAuditStatusUseCase; create() stores the provider and get() reads it on
 * demand.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAuditStatusUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public GetAuditStatusUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public GetAuditStatusUseCase get() {
    // Provider carries no type argument, so this cast is the only check. Each call returns a new
    // use case.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetAuditStatusUseCase_Factory create(
      Provider auditRepositoryProvider) {
    return new GetAuditStatusUseCase_Factory(auditRepositoryProvider);
  }

  public static GetAuditStatusUseCase newInstance(AuditRepository auditRepository) {
    return new GetAuditStatusUseCase(auditRepository);
  }
}
