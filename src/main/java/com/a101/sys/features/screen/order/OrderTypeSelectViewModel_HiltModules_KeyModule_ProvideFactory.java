/*
 * Provides the order type selection view model's key string as a Dagger Factory. get and the
 * static provide both read KeyModule.provide, and create returns one instance held in
 * InstanceHolder.
 */
package com.a101.sys.features.screen.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // Provider
    public String get() {
        return provide();
    }

    public static OrderTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * checkNotNull throws NullPointerException on null; the constant key is never null, so provide
     * always returns it.
     */
    public static String provide() {
        String s = OrderTypeSelectViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNull(s);
        return s;
    }

    public static final class InstanceHolder {
        private static final OrderTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static OrderTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

}
