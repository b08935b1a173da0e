/*
 * Declares two event kinds, ShowModal and ExitScreen, each a member-less singleton reached through
 * INSTANCE, so every use shares one object and events can be compared by reference.
 */
package com.a101.sys.features.screen.order.unassisted;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface UnassistedOrderViewEvent extends IViewEvent {
    final class ShowModal implements UnassistedOrderViewEvent {
        public static final int $stable = 0;
        public static final ShowModal INSTANCE;
        /**
         * The private constructor leaves the static initializer's object as the only ShowModal.
         */
        private ShowModal() {}
        static {
            ShowModal instance = new ShowModal();
            INSTANCE = instance;
        }
    }

    final class ExitScreen implements UnassistedOrderViewEvent {
        public static final int $stable = 0;
        public static final ExitScreen INSTANCE;
        /**
         * The private constructor leaves INSTANCE as the only ExitScreen.
         */
        private ExitScreen() {}
        static {
            ExitScreen instance = new ExitScreen();
            INSTANCE = instance;
        }
    }
}
