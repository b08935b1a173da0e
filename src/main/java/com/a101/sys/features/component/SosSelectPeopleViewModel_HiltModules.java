/*
 * Pairs two Hilt module types for SosSelectPeopleViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule returns its fully qualified class name as a string key.
 */
package com.a101.sys.features.component;

import androidx.lifecycle.ViewModel;

public final class SosSelectPeopleViewModel_HiltModules {
  private SosSelectPeopleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SosSelectPeopleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.component.SosSelectPeopleViewModel";
    }
  }
}
