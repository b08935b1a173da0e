/*
 * Exposes IsgAuditViewModel's key string through a Factory with no fields: get() and static
 * provide() both read KeyModule.provide and run Dagger's null check, which cannot fail on a string
 * literal.
 */
package com.a101.sys.features.screen.isgaudit.audit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = IsgAuditViewModel_HiltModules.KeyModule.provide();
    // key goes to Preconditions.checkNotNullFromProvides before the unchanged reference is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holds the single shared factory; the JVM initializes INSTANCE once, on the first create()
   * call.
   */
  public static final class InstanceHolder {
    private static final IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
