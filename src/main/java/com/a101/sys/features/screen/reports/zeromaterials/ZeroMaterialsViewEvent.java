/*
 * Lists the events the zero-materials report screen can react to: show message, hide message,
 * unauthorized and forbidden. Each is a field-less singleton used through its INSTANCE constant.
 */
package com.a101.sys.features.screen.reports.zeromaterials;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface ZeroMaterialsViewEvent extends IViewEvent {

    final class ShowMessage implements ZeroMaterialsViewEvent {
        public static final int $stable = 0;
        public static final ShowMessage INSTANCE = new ShowMessage();

        private ShowMessage() {}
    }

    final class HideMessage implements ZeroMaterialsViewEvent {
        public static final int $stable = 0;
        public static final HideMessage INSTANCE = new HideMessage();

        private HideMessage() {}
    }

    final class Unauthorized implements ZeroMaterialsViewEvent {
        public static final int $stable = 0;
        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {}
    }

    final class Forbidden implements ZeroMaterialsViewEvent {
        public static final int $stable = 0;
        public static final Forbidden INSTANCE = new Forbidden();

        /**
         * With the constructor private, INSTANCE stays the only forbidden event, so a consumer can
         * match it by reference or by type.
         */
        private Forbidden() {}
    }

}
