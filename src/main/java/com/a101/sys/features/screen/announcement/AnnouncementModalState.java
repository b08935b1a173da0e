/*
 * Enumerates six modal states, from NONE through SELECT_PHOTO, and getEntries() returns them in
 * declaration order.
 */
package com.a101.sys.features.screen.announcement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnnouncementModalState {
	NONE,
	SAVED_SUCCESSFULLY,
	SAVE_FAILED,
	SELECT_RESPONSIBLE_PEOPLE,
	SELECT_RESPONSIBLE_TITLE,
	SELECT_PHOTO;

	/**
	 * Built once from values() when the enum class loads.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
