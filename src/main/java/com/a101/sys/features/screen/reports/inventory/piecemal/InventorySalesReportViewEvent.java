/*
 * Lists the one-off events of the piecemal inventory package as IViewEvent subtypes: showing or
 * hiding a message, and the Unauthorized and Forbidden cases. It shares its simple name with the
 * continually package's interface but is a separate type. None of the four events carries data, so
 * each is a singleton reached through INSTANCE and compared by identity.
 */
package com.a101.sys.features.screen.reports.inventory.piecemal;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface InventorySalesReportViewEvent extends IViewEvent {

    final class ShowMessage implements InventorySalesReportViewEvent {
        public static final int $stable = 0;

        public static final ShowMessage INSTANCE = new ShowMessage();

        private ShowMessage() {
        }
    }

    final class HideMessage implements InventorySalesReportViewEvent {
        public static final int $stable = 0;

        public static final HideMessage INSTANCE = new HideMessage();

        private HideMessage() {
        }
    }

    final class Unauthorized implements InventorySalesReportViewEvent {
        public static final int $stable = 0;

        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {
        }
    }

    final class Forbidden implements InventorySalesReportViewEvent {
        public static final int $stable = 0;

        public static final Forbidden INSTANCE = new Forbidden();

        private Forbidden() {
        }
    }
}
