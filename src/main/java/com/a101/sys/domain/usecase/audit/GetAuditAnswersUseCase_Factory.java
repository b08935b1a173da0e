/*
 * Dagger factory for GetAuditAnswersUseCase: get() delegates to newInstance with the repository
 * its provider returns.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAuditAnswersUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  public GetAuditAnswersUseCase_Factory(Provider auditRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
  }

  @Override
  public GetAuditAnswersUseCase get() {
    // The raw Provider gives no compile-time type check, so this cast is where a wrong binding
    // fails.
    return newInstance((AuditRepository) auditRepositoryProvider.get());
  }

  public static GetAuditAnswersUseCase_Factory create(
      Provider auditRepositoryProvider) {
    return new GetAuditAnswersUseCase_Factory(auditRepositoryProvider);
  }

  /**
   * Always constructs a new object.
   */
  public static GetAuditAnswersUseCase newInstance(AuditRepository auditRepository) {
    return new GetAuditAnswersUseCase(auditRepository);
  }
}
