/*
 * Defines the one-shot events the label control report screen can receive: exiting the screen, or
 * an unauthorized or forbidden outcome. Each event is a stateless singleton reached through its
 * INSTANCE field, and because its constructor is private, callers match events by type or identity
 * instead of creating new ones.
 */
package com.a101.sys.features.screen.labelcontrol.labelcontrolreport;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface LabelControlReportViewEvent extends IViewEvent {
    final class ExitScreen implements LabelControlReportViewEvent {
        public static final int $stable = 0;
        public static final ExitScreen INSTANCE = new ExitScreen();
        private ExitScreen() {}
    }

    final class Unauthorized implements LabelControlReportViewEvent {
        public static final int $stable = 0;
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() {}
    }

    final class Forbidden implements LabelControlReportViewEvent {
        public static final int $stable = 0;
        public static final Forbidden INSTANCE = new Forbidden();
        private Forbidden() {}
    }
}
