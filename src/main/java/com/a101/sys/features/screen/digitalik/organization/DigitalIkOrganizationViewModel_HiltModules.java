/*
 * Holds two Hilt module parts for DigitalIkOrganizationViewModel: BindsModule exposes the view
 * model as a plain ViewModel binding, and KeyModule returns its fully qualified class name for use
 * as the lookup key.
 */
package com.a101.sys.features.screen.digitalik.organization;

import androidx.lifecycle.ViewModel;

public final class DigitalIkOrganizationViewModel_HiltModules {
  private DigitalIkOrganizationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DigitalIkOrganizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationViewModel";
    }
  }
}
