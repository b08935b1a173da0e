/*
 * Holds the two Hilt modules for SubOrganizationViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule supplies its key, which is the class's fully qualified name.
 */
package com.a101.sys.features.screen.organizationlist.suborganization;

import androidx.lifecycle.ViewModel;

public final class SubOrganizationViewModel_HiltModules {
  private SubOrganizationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubOrganizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must match the view model's fully qualified class name, because Hilt looks up the view
      // model by this key.
      return "com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationViewModel";
    }
  }
}
