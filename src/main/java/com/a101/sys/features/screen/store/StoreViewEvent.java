/*
 * Lists three store screen events: a search result chosen, an unauthorized response and a
 * forbidden response. Each is a field-less class with a private constructor and one shared
 * INSTANCE, so consumers can tell events apart by type or by reference.
 */
package com.a101.sys.features.screen.store;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface StoreViewEvent extends IViewEvent {

	/**
	 * The name is used as spelled. Renaming it means updating every place that emits or matches
	 * this event.
	 */
	final class SearchResulSelected implements StoreViewEvent {
		public static final int $stable = 0;

		public static final StoreViewEvent.SearchResulSelected INSTANCE = new StoreViewEvent.SearchResulSelected();

		private SearchResulSelected() {}
	}

	final class Unauthorized implements StoreViewEvent {
		public static final int $stable = 0;

		public static final StoreViewEvent.Unauthorized INSTANCE = new StoreViewEvent.Unauthorized();

		private Unauthorized() {}
	}

	final class Forbidden implements StoreViewEvent {
		public static final int $stable = 0;

		public static final StoreViewEvent.Forbidden INSTANCE = new StoreViewEvent.Forbidden();

		private Forbidden() {}
	}
}
