/*
 * Exposes InvoiceScreenViewModel's string key as a Factory. get() and the static provide() both
 * return KeyModule.provide() after a not-null check, and create() always returns one shared
 * instance.
 */
package com.a101.sys.features.screen.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = InvoiceScreenViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialized only when InstanceHolder first loads, so it is made once and reused by every
     * create() call.
     */
    private static final InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
