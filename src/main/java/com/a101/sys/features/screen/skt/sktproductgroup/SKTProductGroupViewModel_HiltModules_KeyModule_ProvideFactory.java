/*
 * Supplies the SKTProductGroupViewModel key string as a Factory<String>. Both get() and the static
 * provide() read KeyModule.provide() and reject a null result through Preconditions.checkNotNull.
 * The factory has no state, so create() returns one shared instance kept in InstanceHolder. The
 * JVM initialises that instance the first time InstanceHolder is used.
 */
package com.a101.sys.features.screen.skt.sktproductgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKTProductGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SKTProductGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String s = SKTProductGroupViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final SKTProductGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SKTProductGroupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SKTProductGroupViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
