/*
 * Lists the events the turnover report screen can react to: showing or hiding a message, and the
 * unauthorized and forbidden cases. Each event carries no fields and is used through a single
 * shared INSTANCE.
 */
package com.a101.sys.features.screen.reports.turnover;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface TurnoverReportViewEvent extends IViewEvent {

    final class ShowMessage implements TurnoverReportViewEvent {
        public static final int $stable = 0;
        /**
         * Created once when the class is initialized, so every sender and receiver shares this
         * same object.
         */
        public static final TurnoverReportViewEvent.ShowMessage INSTANCE = new TurnoverReportViewEvent.ShowMessage();

        /**
         * No other instances can be made, which keeps equality checks by reference correct for
         * this event.
         */
        private ShowMessage() {}
    }

    final class HideMessage implements TurnoverReportViewEvent {
        public static final int $stable = 0;
        public static final TurnoverReportViewEvent.HideMessage INSTANCE = new TurnoverReportViewEvent.HideMessage();

        private HideMessage() {}
    }

    final class Unauthorized implements TurnoverReportViewEvent {
        public static final int $stable = 0;
        public static final TurnoverReportViewEvent.Unauthorized INSTANCE = new TurnoverReportViewEvent.Unauthorized();

        private Unauthorized() {}
    }

    final class Forbidden implements TurnoverReportViewEvent {
        public static final int $stable = 0;
        public static final TurnoverReportViewEvent.Forbidden INSTANCE = new TurnoverReportViewEvent.Forbidden();

        /**
         * The forbidden event follows the same single-instance rule as the other three.
         */
        private Forbidden() {}
    }
}
