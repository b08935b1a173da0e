/*
 * Holds the two Hilt modules for BuddyBsViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the binding key.
 */
package com.a101.sys.features.screen.buddybs;

import androidx.lifecycle.ViewModel;

public final class BuddyBsViewModel_HiltModules {
  private BuddyBsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BuddyBsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {

      return "com.a101.sys.features.screen.buddybs.BuddyBsViewModel";
    }
  }
}
