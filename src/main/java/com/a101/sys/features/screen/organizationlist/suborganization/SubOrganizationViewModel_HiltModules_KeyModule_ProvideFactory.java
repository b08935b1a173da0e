/*
 * Serves the SubOrganizationViewModel key string as a Dagger Factory through one shared instance.
 * Both get() and the static provide() read KeyModule.provide() and reject a null result.
 */
package com.a101.sys.features.screen.organizationlist.suborganization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubOrganizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubOrganizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = SubOrganizationViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module returns null, so callers always receive a non-null
    // key.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Lazy holder: INSTANCE is built when getInstance first loads this class, and JVM class
   * initialization guarantees that happens only once.
   */
  public static final class InstanceHolder {
    private static final SubOrganizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubOrganizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SubOrganizationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
