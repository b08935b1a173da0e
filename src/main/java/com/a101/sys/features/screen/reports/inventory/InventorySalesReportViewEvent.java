/*
 * Lists the one-off events for the inventory sales report screen: showing or hiding a message, and
 * forbidden or unauthorized outcomes. None of them holds data, and the private constructors keep
 * each down to the one shared object in its INSTANCE field.
 */
package com.a101.sys.features.screen.reports.inventory;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface InventorySalesReportViewEvent extends IViewEvent {

    public final static class ShowMessage implements InventorySalesReportViewEvent {

        public static final int $stable = 0;

        /**
         * Assigned in the static block on first use of the class, so every sender emits this same
         * object and receivers may compare it with ==.
         */
        public static final InventorySalesReportViewEvent.ShowMessage INSTANCE;

        static {
            INSTANCE = new InventorySalesReportViewEvent.ShowMessage();
        }

        private ShowMessage() {}
    }

    public final static class HideMessage implements InventorySalesReportViewEvent {

        public static final int $stable = 0;

        public static final InventorySalesReportViewEvent.HideMessage INSTANCE;

        static {
            INSTANCE = new InventorySalesReportViewEvent.HideMessage();
        }

        private HideMessage() {}
    }

    /**
     * Forbidden and Unauthorized have no fields, so the event type is the only signal of which
     * outcome occurred.
     */
    public final static class Forbidden implements InventorySalesReportViewEvent {

        public static final int $stable = 0;

        public static final InventorySalesReportViewEvent.Forbidden INSTANCE;

        static {
            INSTANCE = new InventorySalesReportViewEvent.Forbidden();
        }

        private Forbidden() {}
    }

    public final static class Unauthorized implements InventorySalesReportViewEvent {

        public static final int $stable = 0;

        public static final InventorySalesReportViewEvent.Unauthorized INSTANCE;

        static {
            INSTANCE = new InventorySalesReportViewEvent.Unauthorized();
        }

        private Unauthorized() {}
    }
}
