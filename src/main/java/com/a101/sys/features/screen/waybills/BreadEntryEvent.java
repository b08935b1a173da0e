/*
 * Defines the bread entry screen's one-off view events as two data-free singletons.
 */
package com.a101.sys.features.screen.waybills;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface BreadEntryEvent extends IViewEvent {
    public final class Unauthorized implements BreadEntryEvent {
        public static final int $stable = 0;
        public static final BreadEntryEvent.Unauthorized INSTANCE = new BreadEntryEvent.Unauthorized();

        /**
         * The private constructor leaves INSTANCE as the only object, so an identity check against
         * it matches every Unauthorized event.
         */
        private Unauthorized() {
        }
    }

    public final class Forbidden implements BreadEntryEvent {
        public static final int $stable = 0;
        public static final BreadEntryEvent.Forbidden INSTANCE = new BreadEntryEvent.Forbidden();

        /**
         * Like Unauthorized, a private constructor keeps Forbidden.INSTANCE unique.
         */
        private Forbidden() {
        }
    }
}
