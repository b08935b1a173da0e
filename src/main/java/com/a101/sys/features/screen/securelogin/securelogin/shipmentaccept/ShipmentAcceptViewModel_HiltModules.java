/*
 * Groups the Hilt key and binding for ShipmentAcceptViewModel. KeyModule.provide() returns the
 * view model's fully qualified class name, and the abstract BindsModule.binds exposes the view
 * model as a ViewModel; private constructors block creating either holder.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept;

import androidx.lifecycle.ViewModel;

public final class ShipmentAcceptViewModel_HiltModules {
    private ShipmentAcceptViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ShipmentAcceptViewModel vm);
    }
}
