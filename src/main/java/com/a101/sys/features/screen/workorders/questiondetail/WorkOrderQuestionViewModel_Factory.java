/*
 * Builds WorkOrderQuestionViewModel objects from four Providers: a use case that gets work-order
 * answers, one that updates them, a NetworkUtil and a SavedStateHandle. The constructor, or
 * create, only stores the providers. Each get call pulls one value from every provider, casts it
 * and hands all four to newInstance, which calls the view model constructor in that same argument
 * order. The factory keeps no other state, so every get yields a new view model.
 */
package com.a101.sys.features.screen.workorders.questiondetail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderQuestionViewModel_Factory implements Factory {
  private final Provider getWorkOrderAnswersUseCaseProvider;

  private final Provider updateWorkOrderAnswerUseCaseProvider;

  private final Provider networkUtilProvider;

  private final Provider savedStateHandleProvider;

  public WorkOrderQuestionViewModel_Factory(
      Provider getWorkOrderAnswersUseCaseProvider,
      Provider updateWorkOrderAnswerUseCaseProvider,
      Provider networkUtilProvider,
      Provider savedStateHandleProvider) {
    this.getWorkOrderAnswersUseCaseProvider = getWorkOrderAnswersUseCaseProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WorkOrderQuestionViewModel get() {
    // The providers are raw, so each cast is checked at run time. A provider that yields another
    // type throws ClassCastException here, before the constructor runs.
    return newInstance((GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider.get(), (UpdateWorkOrderAnswerUseCase) updateWorkOrderAnswerUseCaseProvider.get(), (NetworkUtil) networkUtilProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static WorkOrderQuestionViewModel_Factory create(
      Provider getWorkOrderAnswersUseCaseProvider,
      Provider updateWorkOrderAnswerUseCaseProvider,
      Provider networkUtilProvider,
      Provider savedStateHandleProvider) {
    return new WorkOrderQuestionViewModel_Factory(getWorkOrderAnswersUseCaseProvider, updateWorkOrderAnswerUseCaseProvider, networkUtilProvider, savedStateHandleProvider);
  }

  /**
   * Static path that takes the four dependencies directly and skips the providers.
   */
  public static WorkOrderQuestionViewModel newInstance(
      GetWorkOrderAnswersUseCase getWorkOrderAnswersUseCase,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase, NetworkUtil networkUtil,
      SavedStateHandle savedStateHandle) {
    return new WorkOrderQuestionViewModel(getWorkOrderAnswersUseCase, updateWorkOrderAnswerUseCase, networkUtil, savedStateHandle);
  }
}
