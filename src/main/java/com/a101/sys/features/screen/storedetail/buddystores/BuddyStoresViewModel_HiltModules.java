/*
 * Holds two nested classes for the buddy stores view model's injection setup. KeyModule returns
 * its fully qualified class name as a fixed string, and BindsModule declares exposing
 * BuddyStoresViewModel as a ViewModel.
 */
package com.a101.sys.features.screen.storedetail.buddystores;

import androidx.lifecycle.ViewModel;

public final class BuddyStoresViewModel_HiltModules {
  private BuddyStoresViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BuddyStoresViewModel vm);
  }
}
