/*
 * Exposes the CaseReportChatViewModel key through the Factory interface. create() returns the one
 * instance kept in InstanceHolder, and get() forwards to the static provide(), which fetches the
 * key from CaseReportChatViewModel_HiltModules.KeyModule.
 */
package com.a101.sys.features.screen.casereportchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // get() and provide() return the same key on every call, after it has been passed to Preconditions.checkNotNullFromProvides.
    String key = CaseReportChatViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first loaded; the JVM's one-time, thread-safe class
     * initialization makes every create() return this object.
     */
    private static final CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
