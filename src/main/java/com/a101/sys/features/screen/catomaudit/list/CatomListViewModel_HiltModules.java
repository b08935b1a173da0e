/*
 * Pairs CatomListViewModel with the ViewModel type through the abstract binds method, and
 * KeyModule returns the view model's fully qualified class name as its string key.
 */
package com.a101.sys.features.screen.catomaudit.list;

import androidx.lifecycle.ViewModel;

public final class CatomListViewModel_HiltModules {
  private CatomListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CatomListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.catomaudit.list.CatomListViewModel";
    }
  }
}
