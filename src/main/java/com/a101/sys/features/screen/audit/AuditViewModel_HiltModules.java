/*
 * BindsModule declares binds, which takes an AuditViewModel as the ViewModel type, and KeyModule
 * returns its fully qualified class name as a string key. Private constructors stop any of these
 * classes from being instantiated.
 */
package com.a101.sys.features.screen.audit;

import androidx.lifecycle.ViewModel;

public final class AuditViewModel_HiltModules {
  private AuditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.audit.AuditViewModel";
    }
  }
}
