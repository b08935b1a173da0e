/*
 * Pairs the Hilt key and binding for SecureLoginViewModel. KeyModule.provide() returns the view
 * model's fully qualified class name, and the abstract BindsModule.binds exposes the view model as
 * a ViewModel; neither holder class can be built from outside.
 */
package com.a101.sys.features.screen.securelogin.securelogin;

import androidx.lifecycle.ViewModel;

public final class SecureLoginViewModel_HiltModules {
    private SecureLoginViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SecureLoginViewModel vm);
    }
}
