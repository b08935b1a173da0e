/*
 * Pairs two holders for AnnouncementListViewModel: BindsModule's abstract binds() exposes it as an
 * androidx ViewModel, and KeyModule.provide() returns its fully qualified class name.
 */
package com.a101.sys.features.screen.announcement;

import androidx.lifecycle.ViewModel;

public final class AnnouncementListViewModel_HiltModules {
  private AnnouncementListViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AnnouncementListViewModel vm);
  }


  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.a101.sys.features.screen.announcement.AnnouncementListViewModel";
    }
  }
}
