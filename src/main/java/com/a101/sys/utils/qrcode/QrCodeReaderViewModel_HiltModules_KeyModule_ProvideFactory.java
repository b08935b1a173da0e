/*
 * Supplies the view model's key string to the injection graph. get and the static provide both
 * return KeyModule.provide after a non-null check, and create returns a single shared instance
 * from InstanceHolder.
 */
package com.a101.sys.utils.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = QrCodeReaderViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final QrCodeReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeReaderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
