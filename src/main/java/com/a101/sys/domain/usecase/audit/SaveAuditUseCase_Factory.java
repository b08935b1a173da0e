package com.a101.sys.domain.usecase.audit;

import com.a101.sys.domain.repository.AuditRepository;
import com.a101.sys.domain.repository.PendingTaskRepository;

import sb.a_2;

public final class SaveAuditUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  private final a_2 pendingTaskRepositoryProvider;

  public SaveAuditUseCase_Factory(a_2 auditRepositoryProvider,
      a_2 pendingTaskRepositoryProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
    this.pendingTaskRepositoryProvider = pendingTaskRepositoryProvider;
  }

  @Override
  public SaveAuditUseCase get() {
    // Both providers are read on every call, repository first, and a new SaveAuditUseCase is
    // returned. Each value must match its cast.
    return newInstance((AuditRepository) auditRepositoryProvider.get(),
        (PendingTaskRepository) pendingTaskRepositoryProvider.get());
  }

  /**
   * The two parameters share the type a_2, so passing them in the wrong order compiles. The
   * mistake only surfaces as a ClassCastException in get().
   */
  public static SaveAuditUseCase_Factory create(a_2 auditRepositoryProvider,
      a_2 pendingTaskRepositoryProvider) {
    return new SaveAuditUseCase_Factory(auditRepositoryProvider, pendingTaskRepositoryProvider);
  }

  public static SaveAuditUseCase newInstance(AuditRepository auditRepository,
      PendingTaskRepository pendingTaskRepository) {
    return new SaveAuditUseCase(auditRepository, pendingTaskRepository);
  }
}
