/*
 * Declares three events for the suggestion screen: navigate back, hide modal and show modal. Each
 * event is a field-less singleton reached through INSTANCE. Because its constructor is private, no
 * other instance can be created outside the class, so events can be compared by identity.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface AstrasSuggestionViewEvent extends IViewEvent {
    final class NavigateToBack implements AstrasSuggestionViewEvent {
        public static final int $stable = 0;
        public static final NavigateToBack INSTANCE = new NavigateToBack();

        private NavigateToBack() {
        }
    }

    final class HideModal implements AstrasSuggestionViewEvent {
        public static final int $stable = 0;
        public static final HideModal INSTANCE = new HideModal();

        private HideModal() {
        }
    }

    final class ShowModal implements AstrasSuggestionViewEvent {
        public static final int $stable = 0;
        public static final ShowModal INSTANCE = new ShowModal();

        private ShowModal() {
        }
    }
}
