/*
 * Defines four one-off events that a monthly turnover screen can receive. Each is a class with no
 * data, a private constructor and a single INSTANCE. Since no other instance can exist, an event
 * can be matched with instanceof or by comparing its reference against INSTANCE.
 */
package com.a101.sys.features.screen.monthlyreports;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface MonthlyTurnoverViewEvent extends IViewEvent {

    /**
     * Obtain it through INSTANCE; the private constructor blocks new objects.
     */
    final class ShowMessage implements MonthlyTurnoverViewEvent {
        public static final ShowMessage INSTANCE = new ShowMessage();
        public static final int $stable = 0;

        private ShowMessage(){}
    }
    final class HideMessage implements MonthlyTurnoverViewEvent {
        public static final HideMessage INSTANCE = new HideMessage();
        public static final int $stable = 0;

        private HideMessage(){}
    }
    final class Forbidden implements MonthlyTurnoverViewEvent{
        public static final Forbidden INSTANCE = new Forbidden();
        public static final int $stable = 0;

        private Forbidden(){}
    }
    final class Unauthorized implements MonthlyTurnoverViewEvent {
        public static final Unauthorized INSTANCE = new Unauthorized();
        public static final int $stable = 0;

        private Unauthorized(){}
    }
}
