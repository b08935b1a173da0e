/*
 * Supplies the CatomIsgAuditViewModel key string as a stateless Factory. Both get() and the static
 * provide() take the name from KeyModule.provide() and pass it through
 * Preconditions.checkNotNullFromProvides, which throws on null, so callers never receive null.
 * create() returns the single instance kept in InstanceHolder.
 */
package com.a101.sys.features.screen.catomisgaudit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatomIsgAuditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static CatomIsgAuditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CatomIsgAuditViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CatomIsgAuditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatomIsgAuditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CatomIsgAuditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
