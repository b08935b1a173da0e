package com.a101.sys.features.screen.securelogin.securelogin;

import sb.a_2;

import w6.G7_2;

public final class SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every caller gets the same stateless instance, created when InstanceHolder loads.
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = SecureLoginViewModel_HiltModules.KeyModule.provide();
        // G7_2.b is called on the key first, and its result is discarded.
        G7_2.b(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
