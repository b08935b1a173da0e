package com.a101.sys.data.di;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the camera2 CameraManager through LabelModule from a Context. Nothing is cached here.
 */
public final class LabelModule_ProvideCameraManagerFactory implements a_2<CameraManager> {
  private final a_2<Context> contextProvider;

  public LabelModule_ProvideCameraManagerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraManager get() {
    return provideCameraManager(contextProvider.get());
  }

  public static LabelModule_ProvideCameraManagerFactory create(a_2<Context> contextProvider) {
    return new LabelModule_ProvideCameraManagerFactory(contextProvider);
  }

  /**
   * Static, so a caller already holding a Context can get the manager without a factory instance.
   */
  public static CameraManager provideCameraManager(Context context) {
    CameraManager manager = LabelModule.INSTANCE.provideCameraManager(context);
    G7_2.b(manager);
    return manager;
  }
}
