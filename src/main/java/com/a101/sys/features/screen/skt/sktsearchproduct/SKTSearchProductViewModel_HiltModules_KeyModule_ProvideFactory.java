/*
 * Exposes the SKTSearchProductViewModel key string through Factory<String>. Both get() and the
 * static provide() call KeyModule.provide() and fail through Preconditions.checkNotNull if it
 * returns null. The factory has no fields, so create() always hands back the single instance held
 * by InstanceHolder, which the JVM initialises lazily on first access.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKTSearchProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SKTSearchProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String s = SKTSearchProductViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final SKTSearchProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SKTSearchProductViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SKTSearchProductViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
