/*
 * Defines the events a store QR read view model can send to its screen as IViewEvent subtypes. The
 * events show or hide a modal, move on, exit the screen, or report a forbidden or an unauthorized
 * result. None of the events carries data, so each one is a final class with a private constructor
 * and a single INSTANCE.
 */
package com.a101.sys.features.screen.wastage.register.storeqr;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface WastageRegisterStoreQrReadViewEvent extends IViewEvent {

    final class ShowModal implements WastageRegisterStoreQrReadViewEvent {
        public static final int $stable = 0;

        /**
         * Because the constructor is private, INSTANCE is the only ShowModal. A check with == or
         * with instanceof therefore gives the same answer.
         */
        public static final WastageRegisterStoreQrReadViewEvent.ShowModal INSTANCE = new WastageRegisterStoreQrReadViewEvent.ShowModal();

        private ShowModal() {
        }
    }

    /**
     * HideModal holds no data either, so the receiver decides which modal to close from its own
     * state.
     */
    final class HideModal implements WastageRegisterStoreQrReadViewEvent {
        public static final int $stable = 0;

        public static final WastageRegisterStoreQrReadViewEvent.HideModal INSTANCE = new WastageRegisterStoreQrReadViewEvent.HideModal();

        private HideModal() {
        }
    }

    /**
     * Names no destination, so the receiver decides which screen comes next.
     */
    final class NavigateToNextScreen implements WastageRegisterStoreQrReadViewEvent {
        public static final int $stable = 0;

        public static final WastageRegisterStoreQrReadViewEvent.NavigateToNextScreen INSTANCE =
                new WastageRegisterStoreQrReadViewEvent.NavigateToNextScreen();

        private NavigateToNextScreen() {
        }
    }

    /**
     * Like NavigateToNextScreen, this event carries nothing, so the receiver decides how to leave
     * the screen.
     */
    final class ExitScreen implements WastageRegisterStoreQrReadViewEvent {
        public static final int $stable = 0;

        public static final WastageRegisterStoreQrReadViewEvent.ExitScreen INSTANCE =
                new WastageRegisterStoreQrReadViewEvent.ExitScreen();

        private ExitScreen() {
        }
    }

    /**
     * Forbidden and Unauthorized are separate types, so a handler can react to each one on its
     * own.
     */
    final class Forbidden implements WastageRegisterStoreQrReadViewEvent {
        public static final int $stable = 0;

        public static final WastageRegisterStoreQrReadViewEvent.Forbidden INSTANCE = new WastageRegisterStoreQrReadViewEvent.Forbidden();

        private Forbidden() {
        }
    }

    final class Unauthorized implements WastageRegisterStoreQrReadViewEvent {
        public static final int $stable = 0;

        public static final WastageRegisterStoreQrReadViewEvent.Unauthorized INSTANCE = new WastageRegisterStoreQrReadViewEvent.Unauthorized();

        private Unauthorized() {
        }
    }
}
