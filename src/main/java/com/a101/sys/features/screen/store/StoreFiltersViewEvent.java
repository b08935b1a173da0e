/*
 * Declares the two events of the store filters screen, clearing and applying filters. Each has no
 * fields and a private constructor, so its single INSTANCE is the only value and can be compared
 * by reference.
 */
package com.a101.sys.features.screen.store;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface StoreFiltersViewEvent extends IViewEvent {

	final class ClearFilters implements StoreFiltersViewEvent {
		public static final int $stable = 0;

		public static final StoreFiltersViewEvent.ClearFilters INSTANCE = new StoreFiltersViewEvent.ClearFilters();

		private ClearFilters() {}
	}

	final class ApplyFilters implements StoreFiltersViewEvent {
		public static final int $stable = 0;

		public static final StoreFiltersViewEvent.ApplyFilters INSTANCE = new StoreFiltersViewEvent.ApplyFilters();

		private ApplyFilters() {}
	}
}
