package com.a101.sys.features.screen.announcement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum AnnouncementTab {
	ASSIGNED_BY_ME(R.string.tab_announcement_assigned_by_you),
	ASSIGNED_TO_ME(R.string.tab_announcement_assigned_to_you);

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
	/**
	 * This holds a string resource id from R, fixed per constant. getEntries() lists
	 * the tabs in declaration order.
	 */
	private final int stringRes;

	AnnouncementTab(int stringRes) {
		this.stringRes = stringRes;
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

	public final int getStringRes() {
		return stringRes;
	}
}
