/*
 * Declares the Hilt modules for OrganizationPersonalDetailViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule returns the fully qualified class name that serves as its key.
 */
package com.a101.sys.features.screen.personaldetail;

import androidx.lifecycle.ViewModel;

public final class OrganizationPersonalDetailViewModel_HiltModules {
  private OrganizationPersonalDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrganizationPersonalDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel";
    }
  }
}
