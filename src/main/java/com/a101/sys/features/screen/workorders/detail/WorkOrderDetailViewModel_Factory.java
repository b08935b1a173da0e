/*
 * Builds WorkOrderDetailViewModel instances from seven dependency providers. The providers are
 * stored at construction, and every get() call asks each provider for a value and passes the
 * results, in a fixed order, to the ViewModel constructor through newInstance. The factory holds
 * no other state, so each get() produces a new ViewModel; whether the dependencies themselves are
 * shared depends on how each Provider is bound. The static create and newInstance methods let
 * callers build the factory or the ViewModel directly.
 */
package com.a101.sys.features.screen.workorders.detail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderDetailViewModel_Factory implements Factory<WorkOrderDetailViewModel> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<GetWorkOrderDetailUseCase> getWorkOrderDetailUseCaseProvider;

  private final Provider<GetWorkOrderAnswersUseCase> getWorkOrderAnswersUseCaseProvider;

  private final Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WorkOrderDetailViewModel_Factory(
      Provider<GetWorkOrderDetailUseCase> getWorkOrderDetailUseCaseProvider,
      Provider<GetWorkOrderAnswersUseCase> getWorkOrderAnswersUseCaseProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getWorkOrderDetailUseCaseProvider = getWorkOrderDetailUseCaseProvider;
    this.getWorkOrderAnswersUseCaseProvider = getWorkOrderAnswersUseCaseProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.validateNumberFieldUseCaseProvider = validateNumberFieldUseCaseProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all seven providers anew, left to right, before the ViewModel is built; a
   * provider that throws stops creation.
   */
  @Override
  public WorkOrderDetailViewModel get() {
    // Argument order in get, create and newInstance follows the WorkOrderDetailViewModel
    // constructor. Because the seven types differ, a mismatch shows up as a type error rather than
    // a silent swap.
    return newInstance(getWorkOrderDetailUseCaseProvider.get(), getWorkOrderAnswersUseCaseProvider.get(), updateWorkOrderAnswerUseCaseProvider.get(), dataStoreManagerProvider.get(), validateNumberFieldUseCaseProvider.get(), networkUtilProvider.get(), savedStateHandleProvider.get());
  }

  public static WorkOrderDetailViewModel_Factory create(
      Provider<GetWorkOrderDetailUseCase> getWorkOrderDetailUseCaseProvider,
      Provider<GetWorkOrderAnswersUseCase> getWorkOrderAnswersUseCaseProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Plain wrapper around the constructor, giving the same factory as calling it directly.
    return new WorkOrderDetailViewModel_Factory(getWorkOrderDetailUseCaseProvider, getWorkOrderAnswersUseCaseProvider, updateWorkOrderAnswerUseCaseProvider, dataStoreManagerProvider, validateNumberFieldUseCaseProvider, networkUtilProvider, savedStateHandleProvider);
  }

  public static WorkOrderDetailViewModel newInstance(
      GetWorkOrderDetailUseCase getWorkOrderDetailUseCase,
      GetWorkOrderAnswersUseCase getWorkOrderAnswersUseCase,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase, DataStoreManager dataStoreManager,
      ValidateNumberFieldUseCase validateNumberFieldUseCase, NetworkUtil networkUtil,
      SavedStateHandle savedStateHandle) {
    // Skips the providers entirely, so callers that already hold the seven dependencies can build
    // the ViewModel without any Provider.
    return new WorkOrderDetailViewModel(getWorkOrderDetailUseCase, getWorkOrderAnswersUseCase, updateWorkOrderAnswerUseCase, dataStoreManager, validateNumberFieldUseCase, networkUtil, savedStateHandle);
  }
}
