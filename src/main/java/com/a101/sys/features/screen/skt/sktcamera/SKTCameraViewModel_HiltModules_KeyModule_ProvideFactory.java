/*
 * Exposes the SKTCameraViewModel key string as a Dagger Factory. Both get() and the static
 * provide() read KeyModule.provide() and pass the result through checkNotNullFromProvides, which
 * rejects null. create() hands back one shared instance.
 */
package com.a101.sys.features.screen.skt.sktcamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKTCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SKTCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SKTCameraViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Because INSTANCE sits in this nested holder, it is built only when create() first touches it.
   */
  public static final class InstanceHolder {
    private static final SKTCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SKTCameraViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
