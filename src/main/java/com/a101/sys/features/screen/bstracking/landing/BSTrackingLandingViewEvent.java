/*
 * Defines the landing screen's view events; ShowBottomSheet is one shared event instance with no
 * fields.
 */
package com.a101.sys.features.screen.bstracking.landing;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface BSTrackingLandingViewEvent extends IViewEvent {
    public static final class ShowBottomSheet implements BSTrackingLandingViewEvent {
        public static final int $stable = 0;
        /**
         * The private constructor makes INSTANCE the only instance, so the event can be compared
         * by identity.
         */
        public static final ShowBottomSheet INSTANCE = new ShowBottomSheet();
        private ShowBottomSheet() {
        }
    }
}
