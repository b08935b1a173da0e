/*
 * Supplies SendPendingTasksUseCase objects, which depend on five collaborators: a general
 * pending-task repository, separate audit and work-order pending-task repositories, and the use
 * cases that submit an audit and update a work-order answer. The factory stores one provider per
 * collaborator and resolves all five on each get() call. It then passes them by position to
 * newInstance, which passes them on to the constructor. Because the arguments travel by position,
 * their order must match in the constructor, create, newInstance and the use case constructor.
 */
package com.a101.sys.domain.usecase.offline;

import com.a101.sys.data.repository.WorkOrderPendingTaskRepository;
import com.a101.sys.data.repository.impl.AuditPendingTaskRepository;
import com.a101.sys.domain.repository.PendingTaskRepository;
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendPendingTasksUseCase_Factory implements Factory<SendPendingTasksUseCase> {
  private final Provider<PendingTaskRepository> pendingTaskRepositoryProvider;

  private final Provider<AuditPendingTaskRepository> auditPendingTaskRepositoryProvider;

  private final Provider<WorkOrderPendingTaskRepository> workOrderPendingTaskRepositoryProvider;

  private final Provider<SubmitAuditUseCase> submitAuditUseCaseProvider;

  /**
   * Holds the provider for UpdateWorkOrderAnswerUseCase, which fills the last constructor slot.
   */
  private final Provider<UpdateWorkOrderAnswerUseCase> submitWorkOrderUseCaseProvider;

  /**
   * The providers are stored unresolved, so nothing is looked up until get() runs.
   */
  public SendPendingTasksUseCase_Factory(
      Provider<PendingTaskRepository> pendingTaskRepositoryProvider,
      Provider<AuditPendingTaskRepository> auditPendingTaskRepositoryProvider,
      Provider<WorkOrderPendingTaskRepository> workOrderPendingTaskRepositoryProvider,
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider,
      Provider<UpdateWorkOrderAnswerUseCase> submitWorkOrderUseCaseProvider) {
    this.pendingTaskRepositoryProvider = pendingTaskRepositoryProvider;
    this.auditPendingTaskRepositoryProvider = auditPendingTaskRepositoryProvider;
    this.workOrderPendingTaskRepositoryProvider = workOrderPendingTaskRepositoryProvider;
    this.submitAuditUseCaseProvider = submitAuditUseCaseProvider;
    this.submitWorkOrderUseCaseProvider = submitWorkOrderUseCaseProvider;
  }

  @Override
  public SendPendingTasksUseCase get() {
    // Each provider is read once per call, in field order. If any of them throws, the call ends
    // before the use case is built.
    return newInstance(pendingTaskRepositoryProvider.get(), auditPendingTaskRepositoryProvider.get(), workOrderPendingTaskRepositoryProvider.get(), submitAuditUseCaseProvider.get(), submitWorkOrderUseCaseProvider.get());
  }

  public static SendPendingTasksUseCase_Factory create(
      Provider<PendingTaskRepository> pendingTaskRepositoryProvider,
      Provider<AuditPendingTaskRepository> auditPendingTaskRepositoryProvider,
      Provider<WorkOrderPendingTaskRepository> workOrderPendingTaskRepositoryProvider,
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider,
      Provider<UpdateWorkOrderAnswerUseCase> submitWorkOrderUseCaseProvider) {
    return new SendPendingTasksUseCase_Factory(pendingTaskRepositoryProvider, auditPendingTaskRepositoryProvider, workOrderPendingTaskRepositoryProvider, submitAuditUseCaseProvider, submitWorkOrderUseCaseProvider);
  }

  /**
   * This parameter order is what the constructor expects: the general, audit and work-order
   * repositories first, then the audit-submit and work-order-answer use cases.
   */
  public static SendPendingTasksUseCase newInstance(
      PendingTaskRepository pendingTaskRepository,
      AuditPendingTaskRepository auditPendingTaskRepository,
      WorkOrderPendingTaskRepository workOrderPendingTaskRepository,
      SubmitAuditUseCase submitAuditUseCase, UpdateWorkOrderAnswerUseCase submitWorkOrderUseCase) {
    return new SendPendingTasksUseCase(pendingTaskRepository, auditPendingTaskRepository, workOrderPendingTaskRepository, submitAuditUseCase, submitWorkOrderUseCase);
  }
}
