/*
 * Defines the closed set of one-off events that the combined inventory cumulative screen can emit,
 * on top of the shared IViewEvent type. Each event is a stateless singleton held in INSTANCE, so
 * consumers can compare by reference or switch over the sealed type. None of the events carries
 * data, and ShowMessage and HideMessage hold no message text.
 */
package com.a101.sys.domain.datastate.reports.cumulative;

import com.a101.sys.domain.viewstate.IViewEvent;

public sealed interface CombinedInventoryCumulativeViewEvent extends IViewEvent {
    final class NavigateBack implements CombinedInventoryCumulativeViewEvent {
        public static final CombinedInventoryCumulativeViewEvent.NavigateBack INSTANCE =
                new CombinedInventoryCumulativeViewEvent.NavigateBack();

        /**
         * A private constructor keeps INSTANCE the only object of its class, which reference
         * checks on these events rely on.
         */
        private NavigateBack() {
        }
    }

    final class ShowMessage implements CombinedInventoryCumulativeViewEvent {
        public static final CombinedInventoryCumulativeViewEvent.ShowMessage INSTANCE =
                new CombinedInventoryCumulativeViewEvent.ShowMessage();

        private ShowMessage() {
        }
    }

    final class HideMessage implements CombinedInventoryCumulativeViewEvent {
        public static final CombinedInventoryCumulativeViewEvent.HideMessage INSTANCE =
                new CombinedInventoryCumulativeViewEvent.HideMessage();

        private HideMessage() {
        }
    }

    final class Forbidden implements CombinedInventoryCumulativeViewEvent {

        public static final CombinedInventoryCumulativeViewEvent.Forbidden INSTANCE =
                new CombinedInventoryCumulativeViewEvent.Forbidden();

        private Forbidden() {
        }
    }

    final class Unauthorized implements CombinedInventoryCumulativeViewEvent {
        public static final CombinedInventoryCumulativeViewEvent.Unauthorized INSTANCE =
                new CombinedInventoryCumulativeViewEvent.Unauthorized();

        private Unauthorized() {
        }
    }
}
