/*
 * Supplies the ExpenditureTrackingScreenViewModel key string through a Factory with no fields,
 * whose single instance lives in InstanceHolder. create() hands out that instance, and both get()
 * and provide() read KeyModule.provide and pass the result through Dagger's null check.
 */
package com.a101.sys.features.screen.invoice.expenditure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpenditureTrackingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ExpenditureTrackingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = ExpenditureTrackingScreenViewModel_HiltModules.KeyModule.provide();
    // key goes to Preconditions.checkNotNullFromProvides first; the same String reference is then returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, so the JVM creates it once and
   * every create() call shares it. Sharing works because the factory keeps no state.
   */
  public static final class InstanceHolder {
    private static final ExpenditureTrackingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpenditureTrackingScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ExpenditureTrackingScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
