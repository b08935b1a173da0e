/*
 * Exposes the authentication view-model key string through Dagger's Factory interface. Both get()
 * and the static provide() delegate to KeyModule.provide(), run the not-null check and return that
 * same string. The factory has no fields, so create() hands every caller the one instance kept in
 * InstanceHolder.
 */
package com.a101.sys.features.screen.securelogin.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    public static SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = SecureLoginAuthenticationViewModel_HiltModules.KeyModule.provide();
        // Preconditions.checkNotNullFromProvides is called on the key before it is returned, and its result is ignored.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Built during InstanceHolder's class initialization, which the JVM runs once, on the
         * first create() call, so every caller receives this same object.
         */
        private static final SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
