/*
 * Exposes the BtsAuditListScreenViewModel key string as a Factory<String>. get and the static
 * provide both read KeyModule.provide and throw through Preconditions.checkNotNull if it ever
 * returns null. create hands out one shared instance from InstanceHolder, whose static field the
 * JVM initializes only when that holder is first used.
 */
package com.a101.sys.features.screen.btsaudit.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtsAuditListScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtsAuditListScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BtsAuditListScreenViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BtsAuditListScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtsAuditListScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BtsAuditListScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
