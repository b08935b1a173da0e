/*
 * Describes two audit start screens, store and field. Each screen is a fixed bundle of a
 * CatomAuditAction, Android string and drawable resource ids for the title, subtitle, description,
 * icon and start button, and a page id string. Both screens use the same subtitle resource,
 * catom_audit_start_form_type.
 */
package com.a101.sys.features.screen.catomaudit;

import com.a101.sys.R;
import com.a101.sys.domain.usecase.auth.CatomAuditAction;

public enum CatomAuditStartScreens {
    AUDIT_START_STORE(
            CatomAuditAction.CatomAuditStartStore.INSTANCE,
            R.string.catom_audit_start_store_title,
            R.string.catom_audit_start_form_type,
            R.string.catom_audit_start_store_description,
            R.drawable.ic_isg_audit_start_store,
            R.string.catom_audit_store_selection,
            "8"
    ),

    AUDIT_START_FIELD(
            CatomAuditAction.CatomAuditStartField.INSTANCE,
            R.string.catom_audit_start_field_title,
            R.string.catom_audit_start_form_type,
            R.string.catom_audit_start_field_description,
            R.drawable.ic_bts_start_visit,
            R.string.catom_audit_warehouse_selection,
            "4"
    );

    private final CatomAuditAction action;
    /**
     * These int fields hold resource ids from R, not display text; resolve them through a Context
     * or a resource lookup before showing them.
     */
    private final int title;
    private final int subTitle;
    private final int description;
    private final int iconId;
    private final int startButton;
    /**
     * Kept as a string rather than an int, and each constant carries its own value.
     */
    private final String pageId;

    /**
     * The argument order must match each constant's list: action, title, subtitle, description,
     * icon, start button, page id. Swapping two int ids would compile without error and show the
     * wrong resource.
     */
    CatomAuditStartScreens(CatomAuditAction action, int title, int subTitle, int description, int iconId, int startButton, String pageId) {
        this.action = action;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.iconId = iconId;
        this.startButton = startButton;
        this.pageId = pageId;

    }

    public final CatomAuditAction getAction() {
        return action;
    }
    public final int getDescription() {
        return description;
    }
    public final int getIconId() {
        return iconId;
    }
    public final String getPageId() {
        return pageId;
    }
    public final int getStartButton() {
        return startButton;
    }
    public final int getSubTitle() {
        return subTitle;
    }
    public final int getTitle() {
        return title;
    }
}
