/*
 * Groups two holders for NotificationsViewModel: BindsModule declares a binding of it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.a101.sys.features.screen.profile;

import androidx.lifecycle.ViewModel;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.a101.sys.features.screen.profile.NotificationsViewModel";
    }
  }
}
