/*
 * Groups the Hilt module parts for OrderTypeSelectViewModel. BindsModule maps the concrete view
 * model to ViewModel. KeyModule returns its fully qualified class name as the string key.
 */
package com.a101.sys.features.screen.order;

import androidx.lifecycle.ViewModel;

public final class OrderTypeSelectViewModel_HiltModules {
    private OrderTypeSelectViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OrderTypeSelectViewModel orderTypeSelectViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.a101.sys.features.screen.order.OrderTypeSelectViewModel";
        }
    }

}
