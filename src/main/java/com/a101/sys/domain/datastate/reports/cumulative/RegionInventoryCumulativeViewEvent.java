/*
 * Events the region inventory cumulative screen emits, as a sealed hierarchy under IViewEvent with
 * five fixed, data-free singletons. Equality is identity: each class has one object in INSTANCE
 * and no fields, so equals and hashCode from Object are enough for comparisons or sets.
 */
package com.a101.sys.domain.datastate.reports.cumulative;

import com.a101.sys.domain.viewstate.IViewEvent;

public sealed interface RegionInventoryCumulativeViewEvent extends IViewEvent {
    final class NavigateBack implements RegionInventoryCumulativeViewEvent {
        public static final RegionInventoryCumulativeViewEvent.NavigateBack INSTANCE =
                new RegionInventoryCumulativeViewEvent.NavigateBack();

        private NavigateBack() {
        }
    }

    /**
     * Show and hide are two separate events with no flag or text, so whether a message is visible
     * depends on the order they are emitted in.
     */
    final class ShowMessage implements RegionInventoryCumulativeViewEvent {
        public static final RegionInventoryCumulativeViewEvent.ShowMessage INSTANCE =
                new RegionInventoryCumulativeViewEvent.ShowMessage();

        private ShowMessage() {
        }
    }

    final class HideMessage implements RegionInventoryCumulativeViewEvent {
        public static final RegionInventoryCumulativeViewEvent.HideMessage INSTANCE =
                new RegionInventoryCumulativeViewEvent.HideMessage();

        private HideMessage() {
        }
    }

    final class Forbidden implements RegionInventoryCumulativeViewEvent {

        public static final RegionInventoryCumulativeViewEvent.Forbidden INSTANCE =
                new RegionInventoryCumulativeViewEvent.Forbidden();

        private Forbidden() {
        }
    }

    final class Unauthorized implements RegionInventoryCumulativeViewEvent {
        public static final RegionInventoryCumulativeViewEvent.Unauthorized INSTANCE =
                new RegionInventoryCumulativeViewEvent.Unauthorized();

        private Unauthorized() {
        }
    }
}
