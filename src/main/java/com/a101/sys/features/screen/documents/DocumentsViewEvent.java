/*
 * Defines the one-off events a documents screen can be sent, as stateless marker classes under a
 * common interface that extends IViewEvent. Each variant has a private constructor and one shared
 * INSTANCE, so a listener tells events apart only by their class or by identity with that
 * INSTANCE. No variant carries data.
 */
package com.a101.sys.features.screen.documents;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface DocumentsViewEvent extends IViewEvent {
    /**
     * Because the constructor is private, INSTANCE is the only LeaveScreen object, so a check with
     * == against INSTANCE is reliable.
     */
    final class LeaveScreen implements DocumentsViewEvent {
        public static final DocumentsViewEvent.LeaveScreen INSTANCE = new DocumentsViewEvent.LeaveScreen();
        private LeaveScreen() {}
    }

    final class Forbidden implements DocumentsViewEvent {
        public static final DocumentsViewEvent.Forbidden INSTANCE = new DocumentsViewEvent.Forbidden();
        private Forbidden() {}
    }

    final class Unauthorized implements DocumentsViewEvent {
        public static final DocumentsViewEvent.Unauthorized INSTANCE = new DocumentsViewEvent.Unauthorized();
        private Unauthorized() {}
    }

    /**
     * The download variants carry no file or error detail, so a listener learns only which stage
     * was reached.
     */
    final class DownloadStarted implements DocumentsViewEvent {
        public static final DocumentsViewEvent.DownloadStarted INSTANCE = new DocumentsViewEvent.DownloadStarted();
        private DownloadStarted() {}
    }

    final class DownloadCompleted implements DocumentsViewEvent {
        public static final DocumentsViewEvent.DownloadCompleted INSTANCE = new DocumentsViewEvent.DownloadCompleted();
        private DownloadCompleted() {}
    }

    final class DownloadError implements DocumentsViewEvent {
        public static final DocumentsViewEvent.DownloadError INSTANCE = new DocumentsViewEvent.DownloadError();
        private DownloadError() {}
    }
}
