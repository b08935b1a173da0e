/*
 * Builds WorkOrderDetailModel from five dependencies, with one Provider stored for each
 * constructor argument. create and the constructor only keep the providers. Each get() resolves
 * all five and passes them to newInstance, which calls the WorkOrderDetailModel constructor, so
 * every call yields a new model with freshly resolved arguments.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

public final class WorkOrderDetailModel_Factory implements Factory<WorkOrderDetailModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkOrderRepository> workOrdersRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider;

  private final Provider<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider;

  /**
   * Only stores the providers; none is called until get() runs, so building the factory resolves
   * no dependency.
   */
  public WorkOrderDetailModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkOrderRepository> workOrdersRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workOrdersRepositoryProvider = workOrdersRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.workOrderFormQuestionsUseCaseProvider = workOrderFormQuestionsUseCaseProvider;
  }

  @Override
  public WorkOrderDetailModel get() {
    // The providers are read in the order savedStateHandle, work order repository, data store
    // manager, answer-update use case, form-question use case, the same order newInstance and the
    // model constructor expect.
    return newInstance(savedStateHandleProvider.get(), workOrdersRepositoryProvider.get(), dataStoreManagerProvider.get(), updateWorkOrderAnswerUseCaseProvider.get(), workOrderFormQuestionsUseCaseProvider.get());
  }

  public static WorkOrderDetailModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkOrderRepository> workOrdersRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider) {
    return new WorkOrderDetailModel_Factory(savedStateHandleProvider, workOrdersRepositoryProvider, dataStoreManagerProvider, updateWorkOrderAnswerUseCaseProvider, workOrderFormQuestionsUseCaseProvider);
  }

  /**
   * Parameter order mirrors the WorkOrderDetailModel constructor. Adding, removing or reordering a
   * constructor parameter needs the matching change here and in the fields, the constructor,
   * create and get(), or this class no longer compiles against the model.
   */
  public static WorkOrderDetailModel newInstance(SavedStateHandle savedStateHandle,
      WorkOrderRepository workOrdersRepository, DataStoreManager dataStoreManager,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase,
      GetWorkOrderFormQuestionsUseCase workOrderFormQuestionsUseCase) {
    return new WorkOrderDetailModel(savedStateHandle, workOrdersRepository, dataStoreManager, updateWorkOrderAnswerUseCase, workOrderFormQuestionsUseCase);
  }
}
