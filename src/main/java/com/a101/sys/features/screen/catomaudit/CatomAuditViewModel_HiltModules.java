/*
 * Holders for the catomaudit view model: BindsModule types it as a ViewModel, and KeyModule names
 * it by its full class name.
 */
package com.a101.sys.features.screen.catomaudit;

import androidx.lifecycle.ViewModel;

public final class CatomAuditViewModel_HiltModules {
  private CatomAuditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CatomAuditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Includes the package, so it stays distinct from the key of the same-named view model in
      // catomaudit.audit.
      return "com.a101.sys.features.screen.catomaudit.CatomAuditViewModel";
    }
  }
}
