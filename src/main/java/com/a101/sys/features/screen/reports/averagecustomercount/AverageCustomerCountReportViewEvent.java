/*
 * Defines the one-off events the average customer count report view can receive: Forbidden,
 * HideMessage, ShowMessage and Unauthorized. Each is a final class with a private constructor and
 * one public INSTANCE, so at most one object of each exists and none carries data. Consumers can
 * tell events apart by type or by identity with the same result.
 */
package com.a101.sys.features.screen.reports.averagecustomercount;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface AverageCustomerCountReportViewEvent extends IViewEvent {

    /**
     * The private constructor means INSTANCE is the only Forbidden, so an == check against it
     * matches every Forbidden event.
     */
    public static final class Forbidden implements AverageCustomerCountReportViewEvent {
        public static final int $stable = 0;
        public static final AverageCustomerCountReportViewEvent.Forbidden INSTANCE = new AverageCustomerCountReportViewEvent.Forbidden();

        private Forbidden() {
        }
    }

    public static final class HideMessage implements AverageCustomerCountReportViewEvent {
        public static final int $stable = 0;
        public static final AverageCustomerCountReportViewEvent.HideMessage INSTANCE = new AverageCustomerCountReportViewEvent.HideMessage();

        private HideMessage() {
        }
    }

    /**
     * ShowMessage holds no text of its own, and neither does HideMessage.
     */
    public static final class ShowMessage implements AverageCustomerCountReportViewEvent {
        public static final int $stable = 0;
        public static final AverageCustomerCountReportViewEvent.ShowMessage INSTANCE = new AverageCustomerCountReportViewEvent.ShowMessage();

        private ShowMessage() {
        }
    }

    public static final class Unauthorized implements AverageCustomerCountReportViewEvent {
        public static final int $stable = 0;
        public static final AverageCustomerCountReportViewEvent.Unauthorized INSTANCE = new AverageCustomerCountReportViewEvent.Unauthorized();

        private Unauthorized() {
        }
    }
}
