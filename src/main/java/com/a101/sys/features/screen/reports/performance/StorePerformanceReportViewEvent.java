/*
 * Declares four one-off events the store performance report screen can emit: showing or hiding a
 * message, and the unauthorized and forbidden access cases. Each event is a stateless singleton
 * reached through INSTANCE, so consumers can match events by identity or by type.
 */
package com.a101.sys.features.screen.reports.performance;

import com.a101.sys.domain.viewstate.IViewEvent;

/**
 * Mağaza performans raporu ekranının event tipleri.
 */
public interface StorePerformanceReportViewEvent extends IViewEvent {
    /** Mesajı göster. */
    final class ShowMessage implements StorePerformanceReportViewEvent {
        public static final ShowMessage INSTANCE = new ShowMessage();
        /**
         * The private constructor keeps INSTANCE as the only ShowMessage, so identity checks
         * against it hold.
         */
        private ShowMessage() { }
    }

    /** Mesajı gizle. */
    final class HideMessage implements StorePerformanceReportViewEvent {
        public static final HideMessage INSTANCE = new HideMessage();
        private HideMessage() { }
    }

    /** Yetkisiz erişim. */
    final class Unauthorized implements StorePerformanceReportViewEvent {
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() { }
    }

    /** Erişim yasak. */
    final class Forbidden implements StorePerformanceReportViewEvent {
        public static final Forbidden INSTANCE = new Forbidden();
        private Forbidden() { }
    }
}
