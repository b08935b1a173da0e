/*
 * Holds the key and binding declarations for VisitationCreateViewModel: KeyModule returns its
 * fully qualified class name as a string, and BindsModule exposes it as a plain ViewModel.
 */
package com.a101.sys.features.screen.visitation.create;

import androidx.lifecycle.ViewModel;

public final class VisitationCreateViewModel_HiltModules {
  private VisitationCreateViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VisitationCreateViewModel vm);
  }
}
