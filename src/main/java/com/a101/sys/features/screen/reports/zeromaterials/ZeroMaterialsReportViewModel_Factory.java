/*
 * Builds zero-materials report view models. The factory keeps a provider for the zero-materials
 * data use case and one for the SavedStateHandle. get resolves both and passes them to
 * newInstance, which runs the view model constructor.
 */
package com.a101.sys.features.screen.reports.zeromaterials;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZeroMaterialsReportViewModel_Factory implements Factory<ZeroMaterialsReportViewModel> {
  private final Provider<GetZeroMaterialsDataUseCase> getZeroMaterialsDataUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ZeroMaterialsReportViewModel_Factory(
      Provider<GetZeroMaterialsDataUseCase> getZeroMaterialsDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getZeroMaterialsDataUseCaseProvider = getZeroMaterialsDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ZeroMaterialsReportViewModel get() {
    // Each call asks both providers for values and builds a new view model, so nothing is cached
    // in the factory.
    return newInstance(getZeroMaterialsDataUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ZeroMaterialsReportViewModel_Factory create(
      Provider<GetZeroMaterialsDataUseCase> getZeroMaterialsDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ZeroMaterialsReportViewModel_Factory(getZeroMaterialsDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies;
   * it passes them in the constructor's order.
   */
  public static ZeroMaterialsReportViewModel newInstance(
      GetZeroMaterialsDataUseCase getZeroMaterialsDataUseCase, SavedStateHandle savedStateHandle) {
    return new ZeroMaterialsReportViewModel(getZeroMaterialsDataUseCase, savedStateHandle);
  }
}
