/*
 * Defines the one-off events a Loomis report screen can receive. Each kind is a stateless final
 * class whose private constructor leaves its INSTANCE as the only object, so events can be matched
 * by type or compared by reference.
 */
package com.a101.sys.features.screen.reports.loomis;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface LoomisReportViewEvent extends IViewEvent {

    /**
     * Code outside cannot create a new ShowMessage, so senders pass ShowMessage.INSTANCE.
     */
    final class ShowMessage
            implements LoomisReportViewEvent {

        public static final int $stable = 0;

        public static final ShowMessage INSTANCE = new ShowMessage();

        private ShowMessage() {
        }
    }

    final class HideMessage
            implements LoomisReportViewEvent {

        public static final int $stable = 0;

        public static final HideMessage INSTANCE = new HideMessage();

        private HideMessage() {
        }
    }

    final class Unauthorized
            implements LoomisReportViewEvent {

        public static final int $stable = 0;

        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {
        }
    }

    final class Forbidden
            implements LoomisReportViewEvent {

        public static final int $stable = 0;

        public static final Forbidden INSTANCE = new Forbidden();

        private Forbidden() {
        }
    }
}
