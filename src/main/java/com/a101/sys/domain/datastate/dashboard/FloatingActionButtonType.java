/*
 * Maps each floating action button kind to its drawable icon resource; NONE carries 0 in place of
 * a resource, and getEntries returns all three.
 */
package com.a101.sys.domain.datastate.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum FloatingActionButtonType {
    NONE(0),
    STORE(R.drawable.ic_fab_store),
    LABEL_CONTROL(R.drawable.ic_fab_label_control);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int iconId;

    FloatingActionButtonType(int iconId) {
        this.iconId = iconId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIconId() {
        return iconId;
    }
}
