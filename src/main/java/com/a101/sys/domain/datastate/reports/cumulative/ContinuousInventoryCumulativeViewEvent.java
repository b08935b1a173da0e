/*
 * Closed set of payload-free events for the continuous inventory cumulative screen, each a subtype
 * of IViewEvent. Because the interface is sealed and its five classes are nested in this file, the
 * compiler infers them as the only permitted subtypes. A pattern switch over the interface can
 * therefore be exhaustive without a default branch.
 */
package com.a101.sys.domain.datastate.reports.cumulative;

import com.a101.sys.domain.viewstate.IViewEvent;

public sealed interface ContinuousInventoryCumulativeViewEvent extends IViewEvent {
    final class NavigateBack implements ContinuousInventoryCumulativeViewEvent {
        /**
         * Built once when the class loads. Code must emit this shared object, because the private
         * constructor forbids creating new ones.
         */
        public static final ContinuousInventoryCumulativeViewEvent.NavigateBack INSTANCE =
                new ContinuousInventoryCumulativeViewEvent.NavigateBack();

        private NavigateBack() {
        }
    }

    final class ShowMessage implements ContinuousInventoryCumulativeViewEvent {
        public static final ContinuousInventoryCumulativeViewEvent.ShowMessage INSTANCE =
                new ContinuousInventoryCumulativeViewEvent.ShowMessage();

        private ShowMessage() {
        }
    }

    final class HideMessage implements ContinuousInventoryCumulativeViewEvent {
        public static final ContinuousInventoryCumulativeViewEvent.HideMessage INSTANCE =
                new ContinuousInventoryCumulativeViewEvent.HideMessage();

        private HideMessage() {
        }
    }

    final class Forbidden implements ContinuousInventoryCumulativeViewEvent {

        public static final ContinuousInventoryCumulativeViewEvent.Forbidden INSTANCE =
                new ContinuousInventoryCumulativeViewEvent.Forbidden();

        private Forbidden() {
        }
    }

    final class Unauthorized implements ContinuousInventoryCumulativeViewEvent {
        public static final ContinuousInventoryCumulativeViewEvent.Unauthorized INSTANCE =
                new ContinuousInventoryCumulativeViewEvent.Unauthorized();

        private Unauthorized() {
        }
    }
}
