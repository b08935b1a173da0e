/*
 * Two nested, non-instantiable classes: KeyModule returns CancelledDocumentsScreenViewModel's
 * fully qualified name as its key, and BindsModule declares an abstract method typing that view
 * model as a ViewModel.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments;

import androidx.lifecycle.ViewModel;

public final class CancelledDocumentsScreenViewModel_HiltModules {
  private CancelledDocumentsScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CancelledDocumentsScreenViewModel vm);
  }
}
