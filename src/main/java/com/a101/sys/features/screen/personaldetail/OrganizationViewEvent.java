/*
 * Defines two one-shot view events, Unauthorized and Forbidden. Each has a private constructor and
 * a single INSTANCE, so code can emit and compare them by identity.
 */
package com.a101.sys.features.screen.personaldetail;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface OrganizationViewEvent extends IViewEvent {

    final class Unauthorized implements OrganizationViewEvent {

        public static final int $stable = 0;

        /**
         * This is the only instance, because the constructor is private.
         */
        public static final OrganizationViewEvent.Unauthorized INSTANCE =
                new OrganizationViewEvent.Unauthorized();

        private Unauthorized() {
        }
    }

    final class Forbidden implements OrganizationViewEvent {

        public static final int $stable = 0;

        public static final OrganizationViewEvent.Forbidden INSTANCE =
                new OrganizationViewEvent.Forbidden();

        private Forbidden() {
        }
    }
}
