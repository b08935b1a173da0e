/*
 * Defines the one-off events of the ice cream approve screen: exiting, showing the modal and
 * hiding it. Each is a data-free singleton, so code matches an event by identity with INSTANCE or
 * by its type.
 */
package com.a101.sys.features.screen.waybills.icecream.approve;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface IceCreamApproveViewEvent extends IViewEvent {
    public final class Exit implements IceCreamApproveViewEvent {
        public static final int $stable = 0;
        public static final IceCreamApproveViewEvent.Exit INSTANCE = new IceCreamApproveViewEvent.Exit();

        /**
         * The private constructor keeps INSTANCE as the only Exit object.
         */
        private Exit() {
        }
    }

    public final class ShowModal implements IceCreamApproveViewEvent {
        public static final int $stable = 0;
        public static final IceCreamApproveViewEvent.ShowModal INSTANCE = new IceCreamApproveViewEvent.ShowModal();

        /**
         * ShowModal and HideModal carry no state; which modal appears is not part of the event.
         */
        private ShowModal() {
        }
    }

    public final class HideModal implements IceCreamApproveViewEvent {
        public static final int $stable = 0;
        public static final IceCreamApproveViewEvent.HideModal INSTANCE = new IceCreamApproveViewEvent.HideModal();

        private HideModal() {
        }
    }
}
