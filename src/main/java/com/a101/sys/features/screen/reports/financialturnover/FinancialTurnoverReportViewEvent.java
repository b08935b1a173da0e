/*
 * Defines the one-off events the financial turnover report screen can receive: show or hide a
 * message, or signal a forbidden or unauthorized outcome. Each event carries no data and exists as
 * exactly one object in its INSTANCE field, because every constructor is private.
 */
package com.a101.sys.features.screen.reports.financialturnover;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface FinancialTurnoverReportViewEvent extends IViewEvent {

    public final static class ShowMessage implements FinancialTurnoverReportViewEvent {

        public static final int $stable = 0;

        /**
         * Set once in the static block when the class loads; since no second instance can exist,
         * receivers can match this event by identity as well as by type.
         */
        public static final FinancialTurnoverReportViewEvent.ShowMessage INSTANCE;

        static {
            INSTANCE = new FinancialTurnoverReportViewEvent.ShowMessage();
        }

        private ShowMessage() {}
    }

    public final static class HideMessage implements FinancialTurnoverReportViewEvent {

        public static final int $stable = 0;

        public static final FinancialTurnoverReportViewEvent.HideMessage INSTANCE;

        static {
            INSTANCE = new FinancialTurnoverReportViewEvent.HideMessage();
        }

        private HideMessage() {}
    }

    /**
     * Forbidden and Unauthorized carry no code or text, so the receiver must tell the two cases
     * apart by event type alone.
     */
    public final static class Forbidden implements FinancialTurnoverReportViewEvent {

        public static final int $stable = 0;

        public static final FinancialTurnoverReportViewEvent.Forbidden INSTANCE;

        static {
            INSTANCE = new FinancialTurnoverReportViewEvent.Forbidden();
        }

        private Forbidden() {}
    }

    public final static class Unauthorized implements FinancialTurnoverReportViewEvent {

        public static final int $stable = 0;

        public static final FinancialTurnoverReportViewEvent.Unauthorized INSTANCE;

        static {
            INSTANCE = new FinancialTurnoverReportViewEvent.Unauthorized();
        }

        private Unauthorized() {}
    }
}
