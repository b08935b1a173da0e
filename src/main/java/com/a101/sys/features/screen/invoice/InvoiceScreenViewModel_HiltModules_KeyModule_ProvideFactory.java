package com.a101.sys.features.screen.invoice;

import sb.a_2;

import w6.G7_2;

/**
 * Stateless, so create() always returns the same holder instance.
 */
public final class InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = InvoiceScreenViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  /**
   * INSTANCE is created on the first instance() call, through class initialisation, and is reused
   * afterwards.
   */
  public static final class InstanceHolder {
    private static final InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
