/*
 * Builds MaterialsNotForSaleReportViewModel objects for dependency injection from two providers,
 * one for the not-for-sale materials use case and one for the SavedStateHandle. Each get call
 * reads both providers once and passes the results to newInstance, which calls the view model
 * constructor. Because create and newInstance are static, a caller can make the factory or the
 * view model without an existing factory.
 */
package com.a101.sys.features.screen.reports.materialsnotforsale;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MaterialsNotForSaleReportViewModel_Factory implements Factory<MaterialsNotForSaleReportViewModel> {
  private final Provider<GetMaterialsNotForSaleUseCase> getMaterialsNotForSaleUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MaterialsNotForSaleReportViewModel_Factory(
      Provider<GetMaterialsNotForSaleUseCase> getMaterialsNotForSaleUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMaterialsNotForSaleUseCaseProvider = getMaterialsNotForSaleUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MaterialsNotForSaleReportViewModel get() {
    return newInstance(getMaterialsNotForSaleUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static MaterialsNotForSaleReportViewModel_Factory create(
      Provider<GetMaterialsNotForSaleUseCase> getMaterialsNotForSaleUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MaterialsNotForSaleReportViewModel_Factory(getMaterialsNotForSaleUseCaseProvider, savedStateHandleProvider);
  }

  public static MaterialsNotForSaleReportViewModel newInstance(
      GetMaterialsNotForSaleUseCase getMaterialsNotForSaleUseCase, SavedStateHandle savedStateHandle) {
    // The use case comes first and saved state second, matching the view model constructor's
    // parameter order.
    return new MaterialsNotForSaleReportViewModel(getMaterialsNotForSaleUseCase, savedStateHandle);
  }
}
