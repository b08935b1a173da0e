package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept;

import sb.a_2;

import w6.G7_2;

public final class ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // One stateless instance is shared and created lazily when InstanceHolder loads.
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = ShipmentAcceptViewModel_HiltModules.KeyModule.provide();
        // G7_2.b is called on the key before returning, and its result is ignored.
        G7_2.b(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
