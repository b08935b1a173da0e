/*
 * Dagger factory for SaveAuditUseCase, which takes two repositories, AuditRepository and
 * PendingTaskRepository. get() reads both providers on each call and builds a new use case through
 * newInstance.
 */
package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;
import com.a101.sys.domain.repository.PendingTaskRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveAuditUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  private final Provider pendingTaskRepositoryProvider;

  public SaveAuditUseCase_Factory(Provider auditRepositoryProvider,
      Provider pendingTaskRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
    this.pendingTaskRepositoryProvider = pendingTaskRepositoryProvider;
  }

  @Override
  public SaveAuditUseCase get() {
    // Both casts are unchecked. The audit provider is read first, then the pending-task one.
    return newInstance((AuditRepository) auditRepositoryProvider.get(),
        (PendingTaskRepository) pendingTaskRepositoryProvider.get());
  }

  /**
   * The two parameters share the type Provider, so passing them in the wrong order compiles. The
   * mistake only surfaces as a ClassCastException in get().
   */
  public static SaveAuditUseCase_Factory create(Provider auditRepositoryProvider,
      Provider pendingTaskRepositoryProvider) {
    return new SaveAuditUseCase_Factory(auditRepositoryProvider, pendingTaskRepositoryProvider);
  }

  /**
   * The parameters are typed, so each argument's type is checked at compile time.
   */
  public static SaveAuditUseCase newInstance(AuditRepository auditRepository,
      PendingTaskRepository pendingTaskRepository) {
    return new SaveAuditUseCase(auditRepository, pendingTaskRepository);
  }
}
