/*
 * Enumerates two dialog states, and getEntries() returns them in declaration order.
 */
package com.a101.sys.features.screen.announcement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnnouncementDialogState {
	NONE, // 0
	ANNOUNCEMENT_NOT_SAVED; // 1

	/**
	 * Built once from values() when the enum class loads.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
