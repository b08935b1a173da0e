/*
 * Creates WorkOrderAnswerDetailViewModel instances for Dagger from a SavedStateHandle provider and
 * a GetWorkOrderAnswersUseCase provider. The constructor or create() stores both providers. Each
 * get() reads one value from each and hands them to newInstance(), so every get() returns a new
 * view model.
 */
package com.a101.sys.features.screen.workorderanswerdetail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderAnswerDetailViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider getWorkOrderAnswersUseCaseProvider;

  public WorkOrderAnswerDetailViewModel_Factory(Provider savedStateHandleProvider,
      Provider getWorkOrderAnswersUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getWorkOrderAnswersUseCaseProvider = getWorkOrderAnswersUseCaseProvider;
  }

  @Override
  public WorkOrderAnswerDetailViewModel get() {
    // The order matters: the first provider must yield a SavedStateHandle and the second the use
    // case. The raw Provider types let a swap compile, and it then throws ClassCastException here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider.get());
  }

  public static WorkOrderAnswerDetailViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getWorkOrderAnswersUseCaseProvider) {
    return new WorkOrderAnswerDetailViewModel_Factory(savedStateHandleProvider, getWorkOrderAnswersUseCaseProvider);
  }

  public static WorkOrderAnswerDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWorkOrderAnswersUseCase getWorkOrderAnswersUseCase) {
    return new WorkOrderAnswerDetailViewModel(savedStateHandle, getWorkOrderAnswersUseCase);
  }
}
