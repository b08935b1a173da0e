/*
 * Declares two events for the store-selection bottom sheet, Unauthorized and Forbidden. Each is a
 * field-less singleton obtained through INSTANCE, since its constructor is private.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface AstrasSuggestionStoreSelectViewEvent extends IViewEvent {
    final class Unauthorized implements AstrasSuggestionStoreSelectViewEvent {
        public static final int $stable = 0;
        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {

        }
    }
    final class Forbidden implements AstrasSuggestionStoreSelectViewEvent {
        public static final int $stable = 0;
        public static final Forbidden INSTANCE = new Forbidden();

        private Forbidden() {

        }
    }
}
