/*
 * Holds two Dagger module shapes for the region cumulative view model: BindsModule exposes it as a
 * plain ViewModel, and KeyModule supplies its fully qualified class name as the string key.
 */
package com.a101.sys.features.screen.reports.cumulative.region;

import androidx.lifecycle.ViewModel;

public final class RegionInventoryCumulativeViewModel_HiltModules {
  private RegionInventoryCumulativeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegionInventoryCumulativeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeViewModel";
    }
  }
}
