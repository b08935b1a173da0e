/*
 * Groups two holders for BtsAuditViewModel. BindsModule declares an abstract method taking it as a
 * ViewModel, and KeyModule returns its fully qualified class name as the key string.
 */
package com.a101.sys.features.screen.btsaudit;

import androidx.lifecycle.ViewModel;

public final class BtsAuditViewModel_HiltModules {
  private BtsAuditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BtsAuditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.btsaudit.BtsAuditViewModel";
    }
  }
}
