/*
 * Builds stock-day report view models from three providers: the stock-day data use case, the
 * current-user use case and the SavedStateHandle. A container makes the factory once through
 * create and then calls get whenever it needs a view model. get resolves each provider and passes
 * the three values to newInstance, which runs the constructor.
 */
package com.a101.sys.features.screen.reports.stockday;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StockDayReportViewModel_Factory implements Factory<StockDayReportViewModel> {
  /**
   * Providers are stored instead of their values, so dependencies are looked up at each get call
   * rather than when the factory is built.
   */
  private final Provider<GetStockDayDataUseCase> getStockDayDataUseCaseProvider;

  private final Provider<GetUserMeUseCase> getUserMeUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StockDayReportViewModel_Factory(
      Provider<GetStockDayDataUseCase> getStockDayDataUseCaseProvider,
      Provider<GetUserMeUseCase> getUserMeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getStockDayDataUseCaseProvider = getStockDayDataUseCaseProvider;
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StockDayReportViewModel get() {
    // Providers are resolved in the constructor's parameter order, and every call returns a new
    // view model.
    return newInstance(getStockDayDataUseCaseProvider.get(), getUserMeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static StockDayReportViewModel_Factory create(
      Provider<GetStockDayDataUseCase> getStockDayDataUseCaseProvider,
      Provider<GetUserMeUseCase> getUserMeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StockDayReportViewModel_Factory(getStockDayDataUseCaseProvider, getUserMeUseCaseProvider, savedStateHandleProvider);
  }

  public static StockDayReportViewModel newInstance(GetStockDayDataUseCase getStockDayDataUseCase,
      GetUserMeUseCase getUserMeUseCase, SavedStateHandle savedStateHandle) {
    return new StockDayReportViewModel(getStockDayDataUseCase, getUserMeUseCase, savedStateHandle);
  }
}
