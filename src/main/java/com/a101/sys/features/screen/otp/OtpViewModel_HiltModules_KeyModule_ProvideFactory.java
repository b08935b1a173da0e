/*
 * Exposes the OtpViewModel key as a Dagger Factory through a single shared instance. Both get()
 * and provide() go through KeyModule.provide().
 */
package com.a101.sys.features.screen.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = OtpViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key with NullPointerException before it reaches any caller.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first getInstance call, so no locking
   * is needed.
   */
  public static final class InstanceHolder {
    private static final OtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OtpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
