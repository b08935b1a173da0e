/*
 * Supplies the Android camera2 CameraManager for a Context by delegating to the LabelModule
 * singleton.
 */
package com.a101.sys.data.di;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LabelModule_ProvideCameraManagerFactory implements Factory<CameraManager> {
  private final Provider<Context> contextProvider;

  public LabelModule_ProvideCameraManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context at call time; nothing is cached, so repeated calls reach the module
   * again.
   */
  @Override
  public CameraManager get() {
    return provideCameraManager(contextProvider.get());
  }

  public static LabelModule_ProvideCameraManagerFactory create(Provider<Context> contextProvider) {
    return new LabelModule_ProvideCameraManagerFactory(contextProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
   * handing a null manager to its users.
   */
  public static CameraManager provideCameraManager(Context context) {
    CameraManager manager = LabelModule.INSTANCE.provideCameraManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
