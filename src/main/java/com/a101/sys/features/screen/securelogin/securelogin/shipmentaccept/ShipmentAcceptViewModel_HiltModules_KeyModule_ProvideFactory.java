/*
 * Wraps ShipmentAcceptViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 * get() and the static provide() return the same key after the not-null check. create() never
 * builds a new factory and always returns the instance held by InstanceHolder.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    public static ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = ShipmentAcceptViewModel_HiltModules.KeyModule.provide();
        // Preconditions.checkNotNullFromProvides is called on the key before returning, and its result is ignored.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Created during InstanceHolder's class initialization, which the JVM runs once, so every
         * create() call returns this same object.
         */
        private static final ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
