package com.a101.sys.features.screen.securelogin.authentication;

import sb.a_2;

import w6.G7_2;

public final class SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // All callers share one stateless instance, created when InstanceHolder is first loaded.
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = SecureLoginAuthenticationViewModel_HiltModules.KeyModule.provide();
        // G7_2.b is called on the key before it is returned, and its result is ignored.
        G7_2.b(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
