/*
 * Holds two nested modules for the IsgAuditViewModel: an abstract method that types the view model
 * as a ViewModel, and a key string equal to its fully qualified class name.
 */
package com.a101.sys.features.screen.isgaudit.main;

import androidx.lifecycle.ViewModel;

public final class IsgAuditViewModel_HiltModules {
  private IsgAuditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IsgAuditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.isgaudit.main.IsgAuditViewModel";
    }
  }
}
