/*
 * Groups the binding holders for BSTrackingMainUserListViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule returns its package-qualified class name, including the list segment,
 * as a string key.
 */
package com.a101.sys.features.screen.bstracking.main.list;

import androidx.lifecycle.ViewModel;

public final class BSTrackingMainUserListViewModel_HiltModules {
  private BSTrackingMainUserListViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BSTrackingMainUserListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel";
    }
  }
}
