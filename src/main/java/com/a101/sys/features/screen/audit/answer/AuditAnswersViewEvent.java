package com.a101.sys.features.screen.audit.answer;

import com.a101.sys.domain.viewstate.IViewEvent;

/**
 * One-time UI events of the audit answers screen.
 */
public interface AuditAnswersViewEvent extends IViewEvent {

    /**
     * Access to the audit answers is forbidden.
     */
    final class ForbiddenAccess implements AuditAnswersViewEvent {
        public static final int $stable = 0;
        public static final ForbiddenAccess INSTANCE = new ForbiddenAccess();

        /**
         * The private constructor leaves INSTANCE as the only object, so this event can be matched
         * by identity.
         */
        private ForbiddenAccess() {}
    }

    /**
     * The request for the audit answers was not authorized.
     */
    final class UnauthorizedAccess implements AuditAnswersViewEvent {
        public static final int $stable = 0;
        public static final UnauthorizedAccess INSTANCE = new UnauthorizedAccess();

        /**
         * The private constructor leaves INSTANCE as the only object, so this event can be matched
         * by identity.
         */
        private UnauthorizedAccess() {}
    }
}
