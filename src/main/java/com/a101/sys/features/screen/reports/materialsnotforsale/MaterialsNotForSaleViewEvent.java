/*
 * Lists the one-off events of the materials-not-for-sale report screen. Each is a stateless final
 * class whose private constructor leaves INSTANCE as its only object, so consumers can compare
 * events by reference or dispatch on type. The four kinds carry the same names as the Loomis
 * report's events but belong to a separate interface.
 */
package com.a101.sys.features.screen.reports.materialsnotforsale;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface MaterialsNotForSaleViewEvent extends IViewEvent {

    final class Forbidden
            implements MaterialsNotForSaleViewEvent {

        public static final int $stable = 0;
        public static final Forbidden INSTANCE = new Forbidden();

        private Forbidden() {
        }
    }

    final class ShowMessage
            implements MaterialsNotForSaleViewEvent {

        public static final int $stable = 0;
        public static final ShowMessage INSTANCE = new ShowMessage();

        private ShowMessage() {
        }
    }

    final class HideMessage
            implements MaterialsNotForSaleViewEvent {

        public static final int $stable = 0;
        public static final HideMessage INSTANCE = new HideMessage();

        private HideMessage() {
        }
    }

    final class Unauthorized
            implements MaterialsNotForSaleViewEvent {

        public static final int $stable = 0;
        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {
        }
    }
}
