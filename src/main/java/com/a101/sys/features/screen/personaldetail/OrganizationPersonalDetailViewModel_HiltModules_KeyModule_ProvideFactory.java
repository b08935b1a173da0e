/*
 * Supplies the OrganizationPersonalDetailViewModel key as a Dagger Factory from one shared
 * instance. Both get() and the static provide() delegate to KeyModule.provide() and check the
 * result for null.
 */
package com.a101.sys.features.screen.personaldetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrganizationPersonalDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrganizationPersonalDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = OrganizationPersonalDetailViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException on a null key, so every caller gets a usable string.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Holds the single factory instance, which is created on the first getInstance call through JVM
   * class initialization.
   */
  public static final class InstanceHolder {
    private static final OrganizationPersonalDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationPersonalDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OrganizationPersonalDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
