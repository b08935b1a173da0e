/*
 * Declares the Hilt modules for OtpViewModel. BindsModule maps it to ViewModel, and KeyModule
 * returns its fully qualified class name as the lookup key.
 */
package com.a101.sys.features.screen.otp;

import androidx.lifecycle.ViewModel;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.otp.OtpViewModel";
    }
  }
}
