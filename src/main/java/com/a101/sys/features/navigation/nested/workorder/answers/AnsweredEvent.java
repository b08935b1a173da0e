/*
 * Defines two payload-free events under AnsweredEvent, which extends IViewEvent. Each is a final
 * class with one shared INSTANCE, so a consumer can match an event by type or by reference.
 */
package com.a101.sys.features.navigation.nested.workorder.answers;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface AnsweredEvent extends IViewEvent {
    final class NavigateToWorkOrderList implements AnsweredEvent {
        public static final int $stable = 0;
        public static final NavigateToWorkOrderList INSTANCE = new NavigateToWorkOrderList();
        /**
         * The private constructor keeps INSTANCE the only object, so a reference comparison
         * against INSTANCE is enough.
         */
        private NavigateToWorkOrderList() {
        }
    }

    final class OpenPopup implements AnsweredEvent {
        public static final int $stable = 0;
        public static final OpenPopup INSTANCE = new OpenPopup();
        private OpenPopup() {
        }
    }
}
