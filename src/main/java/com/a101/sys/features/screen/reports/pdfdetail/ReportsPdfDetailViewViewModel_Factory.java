/*
 * Builds ReportsPdfDetailViewViewModel objects for dependency injection from a SavedStateHandle
 * provider and a PDF report use case provider. Each get call reads both providers once and passes
 * the values to newInstance, which calls the constructor. The static create and newInstance
 * methods let callers build the factory or the view model directly.
 */
package com.a101.sys.features.screen.reports.pdfdetail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.pdf.GetReportPdfUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportsPdfDetailViewViewModel_Factory implements Factory<ReportsPdfDetailViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetReportPdfUseCase> getReportPdfUseCaseProvider;

  public ReportsPdfDetailViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetReportPdfUseCase> getReportPdfUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getReportPdfUseCaseProvider = getReportPdfUseCaseProvider;
  }

  @Override
  public ReportsPdfDetailViewViewModel get() {
    // Saved state is the first argument and the use case the second, the reverse of the other
    // report factories, because that is this view model's constructor order.
    return newInstance(savedStateHandleProvider.get(), getReportPdfUseCaseProvider.get());
  }

  public static ReportsPdfDetailViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetReportPdfUseCase> getReportPdfUseCaseProvider) {
    return new ReportsPdfDetailViewViewModel_Factory(savedStateHandleProvider, getReportPdfUseCaseProvider);
  }

  public static ReportsPdfDetailViewViewModel newInstance(SavedStateHandle savedStateHandle,
      GetReportPdfUseCase getReportPdfUseCase) {
    return new ReportsPdfDetailViewViewModel(savedStateHandle, getReportPdfUseCase);
  }
}
