/*
 * Holds the PDF detail view model's binding to ViewModel in BindsModule and its string key in
 * KeyModule.
 */
package com.a101.sys.features.screen.reports.pdfdetail;

import androidx.lifecycle.ViewModel;

public final class ReportsPdfDetailViewViewModel_HiltModules {
  private ReportsPdfDetailViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportsPdfDetailViewViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is the literal qualified class name, so it must be kept in step if the class is
      // renamed or moved.
      return "com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel";
    }
  }
}
