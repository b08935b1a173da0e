/*
 * Builds SorularVeCevaplarMagazasiz objects for Dagger from three providers: a SavedStateHandle, a
 * WorkOrderRepository and an UpdateWorkOrderAnswerUseCase. Only the providers are stored. Each
 * get() call reads all three and passes them to newInstance.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SorularVeCevaplarMagazasiz_Factory implements Factory<SorularVeCevaplarMagazasiz> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider;

  public SorularVeCevaplarMagazasiz_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
  }

  @Override
  public SorularVeCevaplarMagazasiz get() {
    // The SavedStateHandle comes first here, matching newInstance and the constructor. Its
    // provider is read per call, so each view model gets whatever handle the provider supplies at
    // that moment.
    return newInstance(savedStateHandleProvider.get(), workOrderRepositoryProvider.get(), updateWorkOrderAnswerUseCaseProvider.get());
  }

  public static SorularVeCevaplarMagazasiz_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider) {
    // Forwards the providers in constructor order; with three distinct types, any swap would not
    // compile.
    return new SorularVeCevaplarMagazasiz_Factory(savedStateHandleProvider, workOrderRepositoryProvider, updateWorkOrderAnswerUseCaseProvider);
  }

  /**
   * Static entry point that needs no providers, for callers that already hold the handle,
   * repository and use case.
   */
  public static SorularVeCevaplarMagazasiz newInstance(SavedStateHandle savedStateHandle,
      WorkOrderRepository workOrderRepository,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase) {
    return new SorularVeCevaplarMagazasiz(savedStateHandle, workOrderRepository, updateWorkOrderAnswerUseCase);
  }
}
