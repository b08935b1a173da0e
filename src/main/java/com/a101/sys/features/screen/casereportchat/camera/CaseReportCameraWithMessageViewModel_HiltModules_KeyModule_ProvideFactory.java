/*
 * Exposes the camera view model's key string as a Factory of String. get and the static provide
 * both read KeyModule.provide and reject null with Preconditions.checkNotNull. create returns the
 * single shared instance kept in InstanceHolder, which works because the factory has no fields.
 */
package com.a101.sys.features.screen.casereportchat.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaseReportCameraWithMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CaseReportCameraWithMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CaseReportCameraWithMessageViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is null, so callers never receive a null key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field once, when InstanceHolder is first used, which is the first
     * create call.
     */
    private static final CaseReportCameraWithMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseReportCameraWithMessageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CaseReportCameraWithMessageViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
