/*
 * Describes three audit start screens. Each one ties a BtsAuditAction singleton to string
 * resources for its title, subtitle and description, a drawable icon and a form id string. Callers
 * read these values through getters and can iterate all screens in declaration order through
 * getEntries.
 */
package com.a101.sys.features.screen.btsaudit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;
import com.a101.sys.domain.usecase.auth.BtsAuditAction;

public enum BtsAuditStartScreens {

    AUDIT_START_MAINTENANCE(
            BtsAuditAction.BtsAuditStartMaintenance.INSTANCE,
            R.string.bts_audit_start_maintenance_title,
            R.string.bts_audit_start_maintenance_subtitle,
            R.string.bts_audit_start_maintenance_description,
            R.drawable.ic_bts_start_maintenance,
            "5"
    ),

    AUDIT_START_VISIT(
            BtsAuditAction.BtsAuditStartVisit.INSTANCE,
            R.string.bts_audit_start_visit_title,
            R.string.bts_audit_start_visit_subtitle,
            R.string.bts_audit_start_visit_description,
            R.drawable.ic_bts_start_visit,
            "6"
    ),

    AUDIT_START_SUSE_UBUNTU(
            BtsAuditAction.BtsAuditStartSuseUbuntu.INSTANCE,
            R.string.bts_audit_start_suse_ubuntu_title,
            R.string.bts_audit_start_suse_ubuntu_subtitle,
            R.string.bts_audit_start_suse_ubuntu_description,
            R.drawable.ic_bts_start_suse_ubuntu,
            "7"
    )
    ;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final BtsAuditAction action;
    /**
     * title, subTitle and description hold resource ids, not text, so they must be resolved
     * against resources before display.
     */
    private final int title;
    private final int subTitle;
    private final int description;

    /**
     * Stored as a String, not an int. Each constant passes a distinct value, such as "5" for
     * AUDIT_START_MAINTENANCE.
     */
    private final String formId;
    private final int iconId;

    /**
     * The parameter order differs from the field order: iconId comes fifth and formId last. A new
     * constant must pass the drawable before the form id string.
     */
    BtsAuditStartScreens(
            BtsAuditAction action,
            int title,
            int subTitle,
            int description,
            int iconId,
            String formId
            ){
        this.action = action;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.iconId = iconId;
        this.formId = formId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final BtsAuditAction getAction() {
        return action;
    }

    public final int getDescription() {
        return description;
    }

    public final String getFormId(){
        return formId;
    }

    public final int getIconId(){
        return iconId;
    }

    public final int getSubTitle() {
        return subTitle;
    }

    public final int getTitle() {
        return title;
    }
}
