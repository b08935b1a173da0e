/*
 * Defines the one-shot events the order type selection screen can receive. The interface extends
 * IViewEvent and nests four final classes: navigation to an unassisted or an assisted order, a
 * modal and an error. Each has a private constructor and a single shared INSTANCE, so handlers can
 * switch on the type or compare by identity.
 */
package com.a101.sys.features.screen.order;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface OrderTypeSelectViewEvent  extends IViewEvent {
    /**
     * None of these events carries any data; the type alone tells the handler what to do.
     */
    public final class NavigateToUnassistedOrder implements OrderTypeSelectViewEvent {

        public static final int $stable = 0;
        public static final NavigateToUnassistedOrder INSTANCE = new NavigateToUnassistedOrder();

        private NavigateToUnassistedOrder() {
        }
    }
    public final class NavigateToAssistedOrder implements OrderTypeSelectViewEvent {

        public static final int $stable = 0;
        public static final NavigateToAssistedOrder INSTANCE = new NavigateToAssistedOrder();

        private NavigateToAssistedOrder() {
        }
    }

    public final class ShowModal implements OrderTypeSelectViewEvent {
        public static final int $stable = 0;
        public static final ShowModal INSTANCE = new ShowModal();

        private ShowModal() {
        }
    }
    public final class ShowError implements OrderTypeSelectViewEvent {
        public static final int $stable = 0;
        public static final ShowError INSTANCE = new ShowError();

        private ShowError() {
        }

    }
}
