/*
 * Declares the Power BI screen's two access-failure events, Unauthorized and Forbidden. Each is a
 * singleton exposed as INSTANCE behind a private constructor, so it can be matched by identity.
 */
package com.a101.sys.features.screen.reports.powerbi;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface PowerBiViewEvent extends IViewEvent {
    final class Unauthorized implements PowerBiViewEvent {
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() {
        }
    }

    final class Forbidden implements PowerBiViewEvent {
        public static final Forbidden INSTANCE = new Forbidden();
        private Forbidden() {
        }
    }
}
