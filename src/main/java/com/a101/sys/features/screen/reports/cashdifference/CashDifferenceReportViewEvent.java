/*
 * Defines the events a cash difference report screen can receive: show message, hide message,
 * unauthorized and forbidden. Each event is a stateless singleton reached through its INSTANCE
 * field. A listener can therefore compare events by reference, and no event carries data.
 */
package com.a101.sys.features.screen.reports.cashdifference;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface CashDifferenceReportViewEvent extends IViewEvent {
    final class ShowMessage implements CashDifferenceReportViewEvent {
        public static final int $stable = 0;
        public static final ShowMessage INSTANCE = new ShowMessage();
        /**
         * The private constructor keeps INSTANCE as the only ShowMessage, so identity checks
         * against it hold; the other three events follow the same rule.
         */
        private ShowMessage() {
        }
    }

    final class HideMessage implements CashDifferenceReportViewEvent {
        public static final int $stable = 0;

        public static final HideMessage INSTANCE = new HideMessage();

        private HideMessage() {
        }
    }

    final class Unauthorized implements CashDifferenceReportViewEvent {
        public static final int $stable = 0;

        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {
        }
    }

    final class Forbidden implements CashDifferenceReportViewEvent {
        public static final int $stable = 0;

        public static final Forbidden INSTANCE = new Forbidden();

        private Forbidden() {
        }
    }
}
