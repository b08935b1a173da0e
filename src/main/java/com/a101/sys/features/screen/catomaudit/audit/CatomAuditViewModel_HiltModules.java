/*
 * Holders for the audit screen's view model: BindsModule presents it as a ViewModel, and KeyModule
 * returns its fully qualified class name.
 */
package com.a101.sys.features.screen.catomaudit.audit;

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
      // The audit segment in this name is what separates it from the key of the parent package's
      // CatomAuditViewModel.
      return "com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel";
    }
  }
}
