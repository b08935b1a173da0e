/*
 * Groups two holders for RefundViewModel: BindsModule declares a binding of it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.a101.sys.features.screen.refund;

import androidx.lifecycle.ViewModel;

public final class RefundViewModel_HiltModules {
  private RefundViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RefundViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.a101.sys.features.screen.refund.RefundViewModel";
    }
  }
}
