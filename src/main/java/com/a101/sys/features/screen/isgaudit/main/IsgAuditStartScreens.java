/*
 * Lists two audit start options, store and warehouse. Each pairs an IsgAuditAction singleton with
 * string resource ids for a title and a description and a drawable resource id for an icon, so a
 * screen can draw one entry per constant and run its action when chosen.
 */
package com.a101.sys.features.screen.isgaudit.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;
import com.a101.sys.domain.usecase.auth.IsgAuditAction;

public enum IsgAuditStartScreens {
    AUDIT_START_STORE(
            IsgAuditAction.IsgAuditStartStore.INSTANCE,
            R.string.isg_audit_start_store_title,
            R.string.isg_audit_start_store_description,
            R.drawable.ic_isg_audit_start_store
    ),

    AUDIT_START_WAREHOUSE(
            IsgAuditAction.IsgAuditStartWareHouse.INSTANCE,
            R.string.isg_audit_start_warehouse_title,
            R.string.isg_audit_start_warehouse_description,
            R.drawable.ic_isg_audit_start_warehous
    );

    /**
     * Built once from values() in declaration order, so getEntries() returns the same list on
     * every call, with the store option before the warehouse option.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final IsgAuditAction action;
    private final int title;
    private final int description;
    private final int iconId;

    IsgAuditStartScreens(IsgAuditAction action, int title, int description, int iconId) {
        this.action = action;
        this.title = title;
        this.description = description;
        this.iconId = iconId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final IsgAuditAction getAction() {
        return action;
    }

    public final int getDescription() {
        return description;
    }

    public final int getIconId() {
        return iconId;
    }

    public final int getTitle() {
        return title;
    }
}
