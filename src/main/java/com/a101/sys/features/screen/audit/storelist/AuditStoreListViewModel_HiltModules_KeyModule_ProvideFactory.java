/*
 * Supplies the string key for AuditStoreListViewModel through one shared factory instance. provide
 * reads the name from KeyModule and rejects a null result, and both get and the static provide
 * return that same string.
 */
package com.a101.sys.features.screen.audit.storelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AuditStoreListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * This holder class delays creating INSTANCE until create() first loads it.
   */
  public static final class InstanceHolder {
    private static final AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
