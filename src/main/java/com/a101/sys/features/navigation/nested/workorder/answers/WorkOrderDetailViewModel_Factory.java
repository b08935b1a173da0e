/*
 * Builds WorkOrderDetailViewModel objects from five providers: SavedStateHandle,
 * WorkOrderRepository, DataStoreManager, UpdateWorkOrderAnswerUseCase and
 * GetWorkOrderFormQuestionsUseCase. The constructor only stores the providers, and nothing is
 * resolved at that point. Each get call queries every provider once, casts the results and passes
 * them to newInstance in a fixed order. newInstance calls the view model constructor directly and
 * needs no providers.
 */
package com.a101.sys.features.navigation.nested.workorder.answers;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory that creates {@link WorkOrderDetailViewModel} instances for HILT injection
 */

public final class WorkOrderDetailViewModel_Factory implements Factory {
  /**
   * All five providers are raw-typed, so the compiler cannot check them; each field must line up
   * with its cast and argument position in get.
   */
  private final Provider savedStateHandleProvider;

  private final Provider workOrdersRepositoryProvider;

  private final Provider dataStoreManagerProvider;

  private final Provider updateWorkOrderAnswerUseCaseProvider;

  /**
   * Its type is GetWorkOrderFormQuestionsUseCase despite the shorter name; it is passed last.
   */
  private final Provider workOrderFormQuestionsUseCaseProvider;

  public WorkOrderDetailViewModel_Factory(Provider savedStateHandleProvider,
      Provider workOrdersRepositoryProvider,
      Provider dataStoreManagerProvider,
      Provider updateWorkOrderAnswerUseCaseProvider,
      Provider workOrderFormQuestionsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workOrdersRepositoryProvider = workOrdersRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.workOrderFormQuestionsUseCaseProvider = workOrderFormQuestionsUseCaseProvider;
  }

  @Override
  public WorkOrderDetailViewModel get() {
    // Providers are read left to right in constructor order. Because they are raw, a provider
    // bound to the wrong type throws ClassCastException here rather than at creation.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (WorkOrderRepository) workOrdersRepositoryProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (UpdateWorkOrderAnswerUseCase) updateWorkOrderAnswerUseCaseProvider.get(), (GetWorkOrderFormQuestionsUseCase) workOrderFormQuestionsUseCaseProvider.get());
  }

  public static WorkOrderDetailViewModel_Factory create(
      Provider savedStateHandle, Provider workOrdersRepository,
      Provider dataStoreManager,
      Provider updateWorkOrderAnswerUseCase,
      Provider workOrderFormQuestionsUseCase) {
    // Keeps the order handle, repository, data store, update use case, questions use case.
    // Swapping two raw providers still compiles but fails in get.
    return new WorkOrderDetailViewModel_Factory(savedStateHandle, workOrdersRepository, dataStoreManager, updateWorkOrderAnswerUseCase, workOrderFormQuestionsUseCase);
  }

  /**
   * Takes resolved dependencies, so it suits direct construction, for example in a test, where no
   * providers exist.
   */
  public static WorkOrderDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      WorkOrderRepository workOrdersRepository, DataStoreManager dataStoreManager,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase,
      GetWorkOrderFormQuestionsUseCase workOrderFormQuestionsUseCase) {
    return new WorkOrderDetailViewModel(savedStateHandle, workOrdersRepository, dataStoreManager, updateWorkOrderAnswerUseCase, workOrderFormQuestionsUseCase);
  }
}
