/*
 * Defines four buddy stores view events as IViewEvent subtypes: show modal, hide modal, forbidden
 * and unauthorized. Each is a final class with a private constructor and one shared INSTANCE, so
 * the events carry no data and can be compared by identity. On each, $stable is a constant zero.
 */
package com.a101.sys.features.screen.storedetail.buddystores;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface BuddyStoresViewEvent extends IViewEvent {
    final class ShowModal implements BuddyStoresViewEvent {
        public static final int $stable = 0;
        public static final ShowModal INSTANCE = new ShowModal();
        private ShowModal() {
        }
    }

    final class HideModal implements BuddyStoresViewEvent {
        public static final int $stable = 0;
        public static final HideModal INSTANCE = new HideModal();
        private HideModal() {
        }
    }

    final class Forbidden implements BuddyStoresViewEvent {
        public static final int $stable = 0;
        public static final Forbidden INSTANCE = new Forbidden();
        private Forbidden() {
        }
    }

    final class Unauthorized implements BuddyStoresViewEvent {
        public static final int $stable = 0;
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() {
        }
    }
}
