/*
 * Exposes CancelledDocumentsScreenViewModel's string key as a Factory. get() and the static
 * provide() both return KeyModule.provide() once it passes a not-null check, and create() always
 * returns the one shared instance.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelledDocumentsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static CancelledDocumentsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CancelledDocumentsScreenViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded through create(), so every caller gets
     * this same object.
     */
    private static final CancelledDocumentsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelledDocumentsScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CancelledDocumentsScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
