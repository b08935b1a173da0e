/*
 * Defines the one-off events the average financial turnover report view can receive: Forbidden,
 * HideMessage, ShowMessage and Unauthorized. Each is a final class with a private constructor and
 * one public INSTANCE, so at most one object of each exists and none carries data. Consumers can
 * tell events apart by type or by identity with the same result.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface AverageFinancialTurnoverReportViewEvent extends IViewEvent {

    /**
     * The private constructor means INSTANCE is the only Forbidden, so an == check against it
     * matches every Forbidden event.
     */
    public static final class Forbidden implements AverageFinancialTurnoverReportViewEvent {
        public static final int $stable = 0;
        public static final AverageFinancialTurnoverReportViewEvent.Forbidden INSTANCE = new AverageFinancialTurnoverReportViewEvent.Forbidden();

        private Forbidden() {
        }
    }

    public static final class HideMessage implements AverageFinancialTurnoverReportViewEvent {
        public static final int $stable = 0;
        public static final AverageFinancialTurnoverReportViewEvent.HideMessage INSTANCE = new AverageFinancialTurnoverReportViewEvent.HideMessage();

        private HideMessage() {
        }
    }

    /**
     * ShowMessage holds no text of its own, and neither does HideMessage.
     */
    public static final class ShowMessage implements AverageFinancialTurnoverReportViewEvent {
        public static final int $stable = 0;
        public static final AverageFinancialTurnoverReportViewEvent.ShowMessage INSTANCE = new AverageFinancialTurnoverReportViewEvent.ShowMessage();

        private ShowMessage() {
        }
    }

    public static final class Unauthorized implements AverageFinancialTurnoverReportViewEvent {
        public static final int $stable = 0;
        public static final AverageFinancialTurnoverReportViewEvent.Unauthorized INSTANCE = new AverageFinancialTurnoverReportViewEvent.Unauthorized();

        private Unauthorized() {
        }
    }
}
