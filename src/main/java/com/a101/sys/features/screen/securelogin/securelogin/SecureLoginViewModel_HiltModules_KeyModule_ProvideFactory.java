/*
 * Wraps SecureLoginViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String. The
 * instance get() and the static provide() return the same key after the not-null check, and
 * create() always returns the single instance held by InstanceHolder.
 */
package com.a101.sys.features.screen.securelogin.securelogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    public static SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = SecureLoginViewModel_HiltModules.KeyModule.provide();
        // Preconditions.checkNotNullFromProvides is called on the key first, and its result is discarded.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Created once during InstanceHolder's class initialization, on the first create() call,
         * and shared by every later call.
         */
        private static final SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
