/*
 * Supplies the CameraViewModel key string through the Factory interface; get() and the static
 * provide() both return KeyModule.provide(), and create() returns one shared stateless instance.
 */
package com.a101.sys.features.screen.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Delegating to the static method keeps both paths under the same null check.
  @Override
  public String get() {
    return provide();
  }

  public static CameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CameraViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Holder class: INSTANCE is built once, thread-safely, when InstanceHolder is first touched.
  public static final class InstanceHolder {
    private static final CameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CameraViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
