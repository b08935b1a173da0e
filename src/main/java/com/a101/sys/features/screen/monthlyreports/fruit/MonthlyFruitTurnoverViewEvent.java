/*
 * Defines the fixed set of one-shot events for the monthly fruit turnover screen: an interface
 * extending IViewEvent with four nested final classes. Each class has a private constructor and
 * exposes one shared INSTANCE, so a handler can match on the type or compare by identity.
 */
package com.a101.sys.features.screen.monthlyreports.fruit;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface MonthlyFruitTurnoverViewEvent extends IViewEvent {

    public final class ShowMessage implements MonthlyFruitTurnoverViewEvent {

        public static final int $stable = 0;

        /**
         * Sole instance of this event. The private constructor below blocks any other, so every
         * ShowMessage reference is this object.
         */
        public static final ShowMessage INSTANCE = new ShowMessage();

        private ShowMessage() {
        }
    }
    public final class HideMessage implements MonthlyFruitTurnoverViewEvent {

        public static final int $stable = 0;

        public static final HideMessage INSTANCE = new HideMessage();

        private HideMessage() {
        }
    }
    public final class Unauthorized implements MonthlyFruitTurnoverViewEvent {

        public static final int $stable = 0;

        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {
        }
    }
    public final class Forbidden implements MonthlyFruitTurnoverViewEvent {

        public static final int $stable = 0;

        public static final Forbidden INSTANCE = new Forbidden();

        private Forbidden() {
        }
    }
}
