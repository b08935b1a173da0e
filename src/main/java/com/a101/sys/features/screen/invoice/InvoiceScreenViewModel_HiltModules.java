/*
 * Two nested, non-instantiable classes: KeyModule returns InvoiceScreenViewModel's fully qualified
 * name as a key, and BindsModule declares an abstract method typing it as a ViewModel.
 */
package com.a101.sys.features.screen.invoice;

import androidx.lifecycle.ViewModel;

public final class InvoiceScreenViewModel_HiltModules {
  private InvoiceScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.invoice.InvoiceScreenViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvoiceScreenViewModel vm);
  }
}
