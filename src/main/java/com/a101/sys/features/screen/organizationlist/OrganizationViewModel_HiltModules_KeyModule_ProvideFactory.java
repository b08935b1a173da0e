/*
 * Provides the string key for OrganizationViewModel: get() and provide() both return
 * KeyModule.provide(), after a null check that throws rather than returning null.
 */
package com.a101.sys.features.screen.organizationlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static OrganizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = OrganizationViewModel_HiltModules.KeyModule.provide();
    // Verifies the provided key is not null
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so a single factory
   * is built lazily, without explicit locking, and then reused.
   */
  public static final class InstanceHolder {
    private static final OrganizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
