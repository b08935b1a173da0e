/*
 * Holds the same five singleton events as the other cumulative report screens, typed separately
 * for the partial inventory screen so its events cannot be mixed with theirs at compile time.
 * NavigateBack, message show and hide, and the two access-error cases each expose only INSTANCE.
 */
package com.a101.sys.domain.datastate.reports.cumulative;

import com.a101.sys.domain.viewstate.IViewEvent;

public sealed interface PartialInventoryCumulativeViewEvent extends IViewEvent {
    final class NavigateBack implements PartialInventoryCumulativeViewEvent {
        public static final PartialInventoryCumulativeViewEvent.NavigateBack INSTANCE =
                new PartialInventoryCumulativeViewEvent.NavigateBack();

        private NavigateBack() {
        }
    }

    final class ShowMessage implements PartialInventoryCumulativeViewEvent {
        public static final PartialInventoryCumulativeViewEvent.ShowMessage INSTANCE =
                new PartialInventoryCumulativeViewEvent.ShowMessage();

        private ShowMessage() {
        }
    }

    final class HideMessage implements PartialInventoryCumulativeViewEvent {
        public static final PartialInventoryCumulativeViewEvent.HideMessage INSTANCE =
                new PartialInventoryCumulativeViewEvent.HideMessage();

        private HideMessage() {
        }
    }

    /**
     * Forbidden and Unauthorized are distinct subtypes, so a handler can react to each access
     * failure separately; neither carries a status code or detail.
     */
    final class Forbidden implements PartialInventoryCumulativeViewEvent {

        public static final PartialInventoryCumulativeViewEvent.Forbidden INSTANCE =
                new PartialInventoryCumulativeViewEvent.Forbidden();

        private Forbidden() {
        }
    }

    final class Unauthorized implements PartialInventoryCumulativeViewEvent {
        public static final PartialInventoryCumulativeViewEvent.Unauthorized INSTANCE =
                new PartialInventoryCumulativeViewEvent.Unauthorized();

        private Unauthorized() {
        }
    }

}
