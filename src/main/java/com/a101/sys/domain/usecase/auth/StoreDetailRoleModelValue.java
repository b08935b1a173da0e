/*
 * Holds the role strings for the store detail screen's tabs, phone fields and dashboard cards, one
 * per constant, read through getRole; getEntries exposes all constants in declaration order.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoreDetailRoleModelValue {
    VIEW_DETAIL_TAB("store_detail_view_detail_tab"),
    VIEW_VISITATION_TAB("store_visit_tab"),
    VIEW_REPORT_TAB("store_detail_view_report_tab"),
    VIEW_ORG_TAB("store_detail_view_org_tab"),
    VIEW_ORGANIZATION_PHONE("parent_organization_phone"),
    VIEW_SUB_ORG_ORGANIZATION_PHONE("sub_organization_phone"),
    VIEW_DASHBOARD("store_detail_view_dashboard"),

    STORE_DASHBOARD_VIEW_LAST_AUDIT_SCORE("store_dashboard_view_last_audit_score"),
    /**
     * Role strings here mix naming styles, so this one and those below it must be copied exactly
     * rather than derived from the constant name.
     */
    STORE_DASHBOARD_VIEW_AUDIT_EXTERNAL_SCORE("disdenetimpuani"),
    STORE_DASHBOARD_VIEW_STORE_REVENUE("store_dashboard_view_store_revenue"),
    STORE_DASHBOARD_VIEW_GROCERY_REVENUE("store_dashboard_view_grocery_revenue"),
    STORE_DASHBOARD_VIEW_FRUIT_AND_VEGETABLES("store_dashboard_view_fruit_and_vegetables_turnover_report"),
    STORE_DASHBOARD_BREAD("store_hourly_bread_report"),
    STORE_DASHBOARD_MEAT_CHICKEN("et_tavuk_ciro_bilgisi"),
    STORE_DASHBOARD_ZERO_STOCK("zero_stock_card"),

    VIEW_VISITATION_TAB_DETAIL_BUTTONN("store_visit_detail_tab"),
    ;

    /**
     * Created once at class initialization and returned unchanged by every getEntries call, so all
     * callers share the same list.
     */
    private static final EnumEntries<StoreDetailRoleModelValue> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String role;

    public static EnumEntries<StoreDetailRoleModelValue> getEntries() {
        return ENTRIES;
    }

    public final String getRole() {
        return this.role;
    }

    private StoreDetailRoleModelValue(String role) {
        this.role = role;
    }
}
