/*
 * Exposes the BtsAuditViewModel key string as a Factory<String>. get and the static provide both
 * delegate to KeyModule.provide and fail on null through Preconditions.checkNotNull. create always
 * returns the single instance held in InstanceHolder, which is initialized lazily on first access.
 */
package com.a101.sys.features.screen.btsaudit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtsAuditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtsAuditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BtsAuditViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BtsAuditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtsAuditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BtsAuditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
