package com.a101.sys.features.navigation.nested.workorder.answers.models;

import La.d_2;

import androidx.lifecycle.c0_2;

import bb.a_2;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

/**
 * Builds a WorkOrderDetailModel from five providers. Each get() asks every provider again, so two
 * models share a dependency only if that provider returns the same object.
 */
public final class WorkOrderDetailModel_Factory implements d_2<WorkOrderDetailModel> {
  private final a_2<c0_2> savedStateHandleProvider;

  private final a_2<WorkOrderRepository> workOrdersRepositoryProvider;

  private final a_2<DataStoreManager> dataStoreManagerProvider;

  private final a_2<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider;

  private final a_2<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider;

  public WorkOrderDetailModel_Factory(a_2<c0_2> savedStateHandleProvider,
      a_2<WorkOrderRepository> workOrdersRepositoryProvider,
      a_2<DataStoreManager> dataStoreManagerProvider,
      a_2<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      a_2<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workOrdersRepositoryProvider = workOrdersRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.workOrderFormQuestionsUseCaseProvider = workOrderFormQuestionsUseCaseProvider;
  }

  @Override
  public WorkOrderDetailModel get() {
    // Values are read left to right in constructor order. All five parameter types differ, so a
    // misordered call fails to compile instead of passing wrong values.
    return newInstance(savedStateHandleProvider.get(), workOrdersRepositoryProvider.get(), dataStoreManagerProvider.get(), updateWorkOrderAnswerUseCaseProvider.get(), workOrderFormQuestionsUseCaseProvider.get());
  }

  public static WorkOrderDetailModel_Factory create(a_2<c0_2> savedStateHandleProvider,
      a_2<WorkOrderRepository> workOrdersRepositoryProvider,
      a_2<DataStoreManager> dataStoreManagerProvider,
      a_2<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      a_2<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider) {
    return new WorkOrderDetailModel_Factory(savedStateHandleProvider, workOrdersRepositoryProvider, dataStoreManagerProvider, updateWorkOrderAnswerUseCaseProvider, workOrderFormQuestionsUseCaseProvider);
  }

  /**
   * Static path used by get(). Callers building the model directly must pass the same five values
   * in this order.
   */
  public static WorkOrderDetailModel newInstance(c0_2 savedStateHandle,
      WorkOrderRepository workOrdersRepository, DataStoreManager dataStoreManager,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase,
      GetWorkOrderFormQuestionsUseCase workOrderFormQuestionsUseCase) {
    return new WorkOrderDetailModel(savedStateHandle, workOrdersRepository, dataStoreManager, updateWorkOrderAnswerUseCase, workOrderFormQuestionsUseCase);
  }
}
