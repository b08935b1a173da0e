/*
 * Defines two one-shot events for the location check main screen, showPopUp and openPopup. Each is
 * a stateless singleton reached through its INSTANCE field, and because neither has a public
 * constructor, callers match them by type or identity.
 */
package com.a101.sys.features.screen.locationcheck;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface LocationCheckMainViewEvent extends IViewEvent {
    final class showPopUp implements LocationCheckMainViewEvent {
        public static final int $stable = 0;
        public static final LocationCheckMainViewEvent.showPopUp INSTANCE = new LocationCheckMainViewEvent.showPopUp();

        private showPopUp() {
        }
    }

    final class openPopup implements LocationCheckMainViewEvent {
        public static final int $stable = 0;
        public static final LocationCheckMainViewEvent.openPopup INSTANCE = new LocationCheckMainViewEvent.openPopup();

        private openPopup() {
        }
    }
}
