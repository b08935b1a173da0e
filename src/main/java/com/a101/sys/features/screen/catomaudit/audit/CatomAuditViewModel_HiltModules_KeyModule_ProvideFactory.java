/*
 * Serves the audit screen view model's key as a Factory of String. get and provide both return
 * KeyModule.provide after a null check. create always returns the one stateless instance from
 * InstanceHolder.
 */
package com.a101.sys.features.screen.catomaudit.audit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CatomAuditViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with NullPointerException rather than reaching the caller.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialised once by the JVM, on the first create call that touches InstanceHolder.
     */
    private static final CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
