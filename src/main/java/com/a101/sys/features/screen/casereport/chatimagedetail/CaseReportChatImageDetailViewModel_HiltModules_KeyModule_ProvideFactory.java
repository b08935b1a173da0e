/*
 * Serves the CaseReportChatImageDetailViewModel key through the Factory interface. create() always
 * hands back the single InstanceHolder instance, and get() delegates to the static provide(),
 * which reads the key from the KeyModule.
 */
package com.a101.sys.features.screen.casereport.chatimagedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Both get() and provide() return this same key, after passing it to Preconditions.checkNotNullFromProvides.
    String key = CaseReportChatImageDetailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Eagerly built when InstanceHolder is first loaded; class initialization runs once and is
     * thread-safe, so repeated create() calls share this object.
     */
    private static final CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
