/*
 * Declares the landing view events for the list package. Its one event, openPopup, is a single
 * shared INSTANCE behind a private constructor, so identity comparison is enough.
 */
package com.a101.sys.features.screen.bstracking.main.list;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface BSTrackingLandingViewEvent extends IViewEvent {
    public static final class openPopup implements BSTrackingLandingViewEvent {
        public static final int $stable = 0;
        public static final BSTrackingLandingViewEvent.openPopup INSTANCE = new BSTrackingLandingViewEvent.openPopup();

        private openPopup() {
        }
    }
}
