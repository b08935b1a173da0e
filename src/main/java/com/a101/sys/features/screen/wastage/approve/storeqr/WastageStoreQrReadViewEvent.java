/*
 * Defines the one-off events the store QR read screen can emit, each a stateless singleton nested
 * in a common interface that extends IViewEvent. A receiver can branch on the event type or
 * compare against INSTANCE, because each class is built only through its private constructor in
 * its own INSTANCE field.
 */
package com.a101.sys.features.screen.wastage.approve.storeqr;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface WastageStoreQrReadViewEvent extends IViewEvent {

    final class HideModal implements WastageStoreQrReadViewEvent {
        public static final int $stable = 0;
        /**
         * The private constructor makes INSTANCE the only HideModal, so identity checks against it
         * hold; the other five events follow the same pattern.
         */
        public static final HideModal INSTANCE = new HideModal();
        private HideModal() {}
    }

    final class ExitScreen implements WastageStoreQrReadViewEvent {
        public static final int $stable = 0;
        public static final ExitScreen INSTANCE = new ExitScreen();
        private ExitScreen() {}
    }

    final class NavigateToNextScreen implements WastageStoreQrReadViewEvent {
        public static final int $stable = 0;
        public static final NavigateToNextScreen INSTANCE = new NavigateToNextScreen();
        private NavigateToNextScreen() {}
    }

    final class ShowModal implements WastageStoreQrReadViewEvent {
        public static final int $stable = 0;
        public static final ShowModal INSTANCE = new ShowModal();
        private ShowModal() {}
    }

    final class Forbidden implements WastageStoreQrReadViewEvent {
        public static final int $stable = 0;
        public static final Forbidden INSTANCE = new Forbidden();
        private Forbidden() {}
    }

    final class Unauthorized implements WastageStoreQrReadViewEvent {
        public static final int $stable = 0;
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() {}
    }
}
