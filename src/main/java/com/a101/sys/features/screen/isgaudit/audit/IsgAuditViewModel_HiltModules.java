/*
 * Groups BindsModule, whose binds method is typed to expose IsgAuditViewModel as a ViewModel, and
 * KeyModule, whose provide returns that class's fully qualified name.
 */
package com.a101.sys.features.screen.isgaudit.audit;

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
      return "com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel";
    }
  }
}
