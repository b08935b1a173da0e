/*
 * Supplies the DigitalIkOrganizationViewModel key string through Dagger's Factory interface. Both
 * get and the static provide return KeyModule.provide's value after a not-null check that throws
 * on null. create hands back a single shared instance, since the factory has no fields.
 */
package com.a101.sys.features.screen.digitalik.organization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalIkOrganizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static DigitalIkOrganizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = DigitalIkOrganizationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which is on the first create call.
     */
    private static final DigitalIkOrganizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalIkOrganizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DigitalIkOrganizationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
