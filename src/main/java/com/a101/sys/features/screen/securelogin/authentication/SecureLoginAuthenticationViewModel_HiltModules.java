/*
 * Holds the two Hilt module pieces for SecureLoginAuthenticationViewModel. KeyModule returns the
 * view model's fully qualified class name as its key, and BindsModule declares the binding of that
 * view model as a ViewModel; private constructors block creating either one.
 */
package com.a101.sys.features.screen.securelogin.authentication;

import androidx.lifecycle.ViewModel;

public final class SecureLoginAuthenticationViewModel_HiltModules {
    private SecureLoginAuthenticationViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SecureLoginAuthenticationViewModel vm);
    }
}
