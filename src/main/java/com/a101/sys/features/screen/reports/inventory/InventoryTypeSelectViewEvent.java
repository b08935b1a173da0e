/*
 * Defines the two navigation events the inventory type selection screen can emit: one for the
 * unassisted order path and one for the assisted path. Each event is a data-free singleton in its
 * INSTANCE field.
 */
package com.a101.sys.features.screen.reports.inventory;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface InventoryTypeSelectViewEvent extends IViewEvent {

    public final static class NavigateToUnassistedOrder implements InventoryTypeSelectViewEvent {

        public static final int $stable = 0;

        /**
         * Built in the static block and never again, since the constructor is private, so
         * receivers match on this one object.
         */
        public static final InventoryTypeSelectViewEvent.NavigateToUnassistedOrder INSTANCE;

        static {
            INSTANCE = new InventoryTypeSelectViewEvent.NavigateToUnassistedOrder();
        }

        private NavigateToUnassistedOrder() {}
    }

    public final static class NavigateToAssistedOrder implements InventoryTypeSelectViewEvent {

        public static final int $stable = 0;

        public static final InventoryTypeSelectViewEvent.NavigateToAssistedOrder INSTANCE;

        static {
            INSTANCE = new InventoryTypeSelectViewEvent.NavigateToAssistedOrder();
        }

        private NavigateToAssistedOrder() {}
    }
}
