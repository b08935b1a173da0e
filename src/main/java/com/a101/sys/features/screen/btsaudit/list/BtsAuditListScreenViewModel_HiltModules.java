/*
 * Groups two holders for BtsAuditListScreenViewModel. BindsModule declares an abstract method that
 * takes it as a ViewModel, and KeyModule returns its fully qualified class name as the key string.
 */
package com.a101.sys.features.screen.btsaudit.list;

import androidx.lifecycle.ViewModel;

public final class BtsAuditListScreenViewModel_HiltModules {
  private BtsAuditListScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BtsAuditListScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel";
    }
  }
}
