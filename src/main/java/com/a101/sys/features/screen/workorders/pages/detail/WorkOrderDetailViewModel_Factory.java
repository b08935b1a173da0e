/*
 * Builds WorkOrderDetailViewModel from nine dependencies: the work order repository, five use
 * cases, a DataStoreManager, a NetworkUtil and a SavedStateHandle. The constructor and create()
 * only store providers. get() resolves all nine and forwards them to newInstance, which calls the
 * view model constructor in one fixed order.
 */
package com.a101.sys.features.screen.workorders.pages.detail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderDetailViewModel_Factory implements Factory<WorkOrderDetailViewModel> {
  /**
   * Each of the nine fields keeps a Provider, not the dependency itself. Nothing is looked up
   * until get() runs, and each get() looks everything up again.
   */
  private final Provider<WorkOrderRepository> workOrdersRepositoryProvider;

  private final Provider<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider;

  private final Provider<GetWorkOrderDetailUseCase> getWorkOrderDetailUseCaseProvider;

  private final Provider<GetWorkOrderAnswersUseCase> getWorkOrderAnswersUseCaseProvider;

  private final Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * The SavedStateHandle is read through a provider like the rest, so each view model built by
   * get() takes whichever handle the provider returns at that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores references only; no provider is invoked, so the factory can be built before any of the
   * nine dependencies is available.
   */
  public WorkOrderDetailViewModel_Factory(
      Provider<WorkOrderRepository> workOrdersRepositoryProvider,
      Provider<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider,
      Provider<GetWorkOrderDetailUseCase> getWorkOrderDetailUseCaseProvider,
      Provider<GetWorkOrderAnswersUseCase> getWorkOrderAnswersUseCaseProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.workOrdersRepositoryProvider = workOrdersRepositoryProvider;
    this.workOrderFormQuestionsUseCaseProvider = workOrderFormQuestionsUseCaseProvider;
    this.getWorkOrderDetailUseCaseProvider = getWorkOrderDetailUseCaseProvider;
    this.getWorkOrderAnswersUseCaseProvider = getWorkOrderAnswersUseCaseProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.validateNumberFieldUseCaseProvider = validateNumberFieldUseCaseProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WorkOrderDetailViewModel get() {
    // Providers are called left to right in field order, and a provider that throws aborts the
    // call before the view model is constructed. All nine parameter types differ, so a misordered
    // argument list fails to compile instead of silently swapping dependencies.
    return newInstance(workOrdersRepositoryProvider.get(), workOrderFormQuestionsUseCaseProvider.get(), getWorkOrderDetailUseCaseProvider.get(), getWorkOrderAnswersUseCaseProvider.get(), updateWorkOrderAnswerUseCaseProvider.get(), dataStoreManagerProvider.get(), validateNumberFieldUseCaseProvider.get(), networkUtilProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static twin of the constructor, with the same nine parameters in the same order; each call
   * returns a new factory.
   */
  public static WorkOrderDetailViewModel_Factory create(
      Provider<WorkOrderRepository> workOrdersRepositoryProvider,
      Provider<GetWorkOrderFormQuestionsUseCase> workOrderFormQuestionsUseCaseProvider,
      Provider<GetWorkOrderDetailUseCase> getWorkOrderDetailUseCaseProvider,
      Provider<GetWorkOrderAnswersUseCase> getWorkOrderAnswersUseCaseProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WorkOrderDetailViewModel_Factory(workOrdersRepositoryProvider, workOrderFormQuestionsUseCaseProvider, getWorkOrderDetailUseCaseProvider, getWorkOrderAnswersUseCaseProvider, updateWorkOrderAnswerUseCaseProvider, dataStoreManagerProvider, validateNumberFieldUseCaseProvider, networkUtilProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, skipping the providers. get() goes
   * through here, so the constructor call appears only once.
   */
  public static WorkOrderDetailViewModel newInstance(WorkOrderRepository workOrdersRepository,
      GetWorkOrderFormQuestionsUseCase workOrderFormQuestionsUseCase,
      GetWorkOrderDetailUseCase getWorkOrderDetailUseCase,
      GetWorkOrderAnswersUseCase getWorkOrderAnswersUseCase,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase,
      DataStoreManager dataStoreManager, ValidateNumberFieldUseCase validateNumberFieldUseCase,
      NetworkUtil networkUtil, SavedStateHandle savedStateHandle) {
    // A new constructor parameter means extending the fields, the factory constructor, create(),
    // get() and this call together, keeping the same position in each.
    return new WorkOrderDetailViewModel(workOrdersRepository, workOrderFormQuestionsUseCase, getWorkOrderDetailUseCase, getWorkOrderAnswersUseCase, updateWorkOrderAnswerUseCase, dataStoreManager, validateNumberFieldUseCase, networkUtil, savedStateHandle);
  }
}
