/*
 * Pairs BindsModule, which declares binds returning an IsgListViewModel as a ViewModel, with
 * KeyModule, whose provide yields the view model's fully qualified class name.
 */
package com.a101.sys.features.screen.isgaudit.list;

import androidx.lifecycle.ViewModel;

public final class IsgListViewModel_HiltModules {
  private IsgListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IsgListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.isgaudit.list.IsgListViewModel";
    }
  }
}
