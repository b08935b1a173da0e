/*
 * Supplies the SpectoDetailViewModel key string through Factory<String>. Both get() and the static
 * provide() read KeyModule.provide() and reject null via Preconditions.checkNotNull. Because the
 * factory holds no state, create() returns the single instance kept in InstanceHolder, which is
 * created lazily on first use of that holder.
 */
package com.a101.sys.features.screen.specto.spectodetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpectoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpectoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String s = SpectoDetailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final SpectoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpectoDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SpectoDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
