/*
 * Supplies the Loomis view model key as an injectable String. Both get and the static provide read
 * KeyModule.provide, and create always returns the one instance kept in InstanceHolder.
 */
package com.a101.sys.features.screen.reports.loomis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoomisReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoomisReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LoomisReportViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is ever null, so callers never receive a null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LoomisReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoomisReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoomisReportViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
