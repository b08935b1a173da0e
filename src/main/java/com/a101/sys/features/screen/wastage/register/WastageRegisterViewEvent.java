/*
 * Declares the one-off events of the wastage register screen as seven singleton classes under one
 * IViewEvent subtype. Each has a private constructor and a public INSTANCE, so a handler can test
 * either the type or identity with INSTANCE; no event carries any data.
 */
package com.a101.sys.features.screen.wastage.register;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface WastageRegisterViewEvent extends IViewEvent {

    final class Forbidden implements WastageRegisterViewEvent {
        public static final int $stable = 0;
        public static final Forbidden INSTANCE = new Forbidden();
        private Forbidden() {}
    }

    final class Unauthorized implements WastageRegisterViewEvent {
        public static final int $stable = 0;
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() {}
    }

    final class HideModal implements WastageRegisterViewEvent {
        public static final int $stable = 0;
        public static final HideModal INSTANCE = new HideModal();
        private HideModal() {}
    }

    final class RegisterWastageSuccess implements WastageRegisterViewEvent {
        public static final int $stable = 0;
        /**
         * INSTANCE is built once when RegisterWastageSuccess is first loaded, the same as for
         * every other event in this interface.
         */
        public static final RegisterWastageSuccess INSTANCE= new RegisterWastageSuccess();
        private RegisterWastageSuccess() {}
    }

    final class ShowModal implements WastageRegisterViewEvent {
        public static final int $stable = 0;
        public static final ShowModal INSTANCE = new ShowModal();
        private ShowModal() {}
    }

    final class NavigateToBack implements WastageRegisterViewEvent {
        public static final int $stable = 0;
        public static final NavigateToBack INSTANCE = new NavigateToBack();
        private NavigateToBack() {}
    }

    final class GoListScreen implements WastageRegisterViewEvent {
        public static final int $stable = 0;
        public static final GoListScreen INSTANCE = new GoListScreen();
        private GoListScreen() {}
    }

}
