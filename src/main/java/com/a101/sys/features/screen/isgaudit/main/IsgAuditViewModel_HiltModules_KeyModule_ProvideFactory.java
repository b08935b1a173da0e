/*
 * Supplies the IsgAuditViewModel key string as a Factory. create() returns one shared instance
 * held in InstanceHolder, and get() goes through provide(), which reads KeyModule.provide() and
 * fails the null check if that returned null.
 */
package com.a101.sys.features.screen.isgaudit.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = IsgAuditViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is initialised, so the instance exists only once
     * create() has been called.
     */
    private static final IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
