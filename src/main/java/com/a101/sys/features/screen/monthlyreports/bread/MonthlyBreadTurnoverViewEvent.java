/*
 * Lists four events with no data for the monthly bread turnover screen: ShowMessage, HideMessage,
 * Forbidden and Unauthorized. Each class is final and has a private constructor, so its INSTANCE
 * field holds the only object of that class. An event can therefore be told apart by instanceof or
 * by comparing references.
 */
package com.a101.sys.features.screen.monthlyreports.bread;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface MonthlyBreadTurnoverViewEvent extends IViewEvent {

    /**
     * Same shape as the other three: no fields besides the two constants.
     */
    final class ShowMessage implements MonthlyBreadTurnoverViewEvent {
        public static final int $stable = 0;
        public static final ShowMessage INSTANCE = new ShowMessage();
        private ShowMessage() {
        }
    }

    final class HideMessage implements MonthlyBreadTurnoverViewEvent {
        public static final int $stable = 0;
        public static final HideMessage INSTANCE = new HideMessage();
        private HideMessage() {
        }
    }

    final class Forbidden implements MonthlyBreadTurnoverViewEvent {
        public static final int $stable = 0;
        public static final Forbidden INSTANCE = new Forbidden();
        private Forbidden() {
        }
    }

    final class Unauthorized implements MonthlyBreadTurnoverViewEvent {
        public static final int $stable = 0;
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() {
        }
    }
}
