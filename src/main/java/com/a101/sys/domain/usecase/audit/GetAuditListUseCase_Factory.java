/*
 * Dagger factory producing GetAuditListUseCase instances from an AuditRepository provider.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAuditListUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public GetAuditListUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public GetAuditListUseCase get() {
    // Calls the provider each time rather than caching, then casts unchecked, so a provider of
    // another type fails here at runtime.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetAuditListUseCase_Factory create(
      Provider auditRepositoryProvider) {
    return new GetAuditListUseCase_Factory(auditRepositoryProvider);
  }

  /**
   * Usable directly when a typed repository is already at hand.
   */
  public static GetAuditListUseCase newInstance(AuditRepository auditRepository) {
    return new GetAuditListUseCase(auditRepository);
  }
}
