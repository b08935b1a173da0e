/*
 * Maps each report and dashboard permission the app knows of to the role string that names it.
 * Callers read a constant's string through getRole or walk every constant through getEntries. Each
 * constant passes one string to the private constructor, which stores it in the final role field.
 * Nothing here reads or compares roles.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportRoleModelValue {
    VIEW_DASHBOARD("report_view_dashboard"),
    VIEW_POWER_BI("report_view_power_bi"),
    VIEW_AUDIT("report_view_audit"),
    VIEW_PARTIAL_INVENTORY("report_view_partial_inventory"),
    VIEW_EBITDA("report_view_ebitda"),
    /**
     * The role string does not always follow the constant name: this one starts with store_detail
     * rather than report_view, so a role cannot be built from a constant's name.
     */
    VIEW_DELIST_PRODUCTS("store_detail_delist_product_report"),

    VIEW_AVG_CUSTOMER_COUNT("report_view_avg_customer_count"),
    VIEW_AVG_REVENUE("report_view_avg_revenue"),
    VIEW_TURNOVER("report_view_turnover"),
    VIEW_DAILY_STOCK("report_view_daily_stock"),
    VIEW_UNSOLD_PRODUCTS("report_view_unsold_products"),
    VIEW_ZERO_PRODUCTS("report_view_zero_products"),
    VIEW_CASH_DIFFERENCE("report_view_cash_difference"),
    VIEW_LOOMIS("report_view_loomis"),

    VIEW_POWER_MONITORING("report_view_power_monitoring"),
    VIEW_PERFORMANCE("report_view_performance"),
    VIEW_REVENUE("report_view_revenue"),

    VIEW_DASHBOARD_INSTANT_REVENUE("report_dashboard_view_instant_revenue"),
    /**
     * getRole returns exactly the string passed in, so this value must stay character for
     * character as written, including the escaped non-ASCII character.
     */
    VIEW_DASHBOARD_INSTANT_HADI("Anl\u0131k_Hadi_Ciro_Bilgisi"),
    VIEW_DASHBOARD_HOURLY_REVENUE("report_dashboard_view_hourly_revenue"),
    VIEW_DASHBOARD_DAILY_MARGIN("report_dashboard_view_daily_margin"),
    VIEW_DASHBOARD_DAILY_MARGIN_REVENUE("report_dashboad_view_daily_margin_revenue"),
    VIEW_DASHBOARD_OTV_REVENUE("report_dashboard_view_otv_revenue"),
    VIEW_DASHBOARD_ZERO_STOCK_0C("report_dashboard_view_zero_stock_oc"),
    VIEW_DASHBOARD_FRUIT("report_dashboard_view_fruits_and_vegetables"),
    VIEW_DASHBOARD_DAILY_POWER_CONSUMPTION("report_dashboard_view_daily_power_consumption"),
    VIEW_DAILY_REVENUE("report_dashboard_view_daily_revenue"),
    VIEW_DAILY_GROUP_REVENUE("report_dashboard_view_product_group_hourly_revenue"),
    VIEW_PIECEMAL_INVENTORY("inventory_piecemeal"),
    VIEW_REPORTS_TUTORIAL("raporlar_tutorial_button"),

    VIEW_REGION_INVENTORY_CUMULATIVE("BS_Bolge_Envanter_Kumule"),
    VIEW_COMBINED_INVENTORY_CUMULATIVE("Birlesik_Envanter_Kumule"),
    VIEW_PARTIAL_INVENTORY_CUMULATIVE("Parcali_Envanter_Kumule"),
    VIEW_CONTINUOUS_INVENTORY_CUMULATIVE("Surekli_Envanter_Kumule"),
    ;

    /**
     * Built once when the enum class initializes, from values() in declaration order. Inserting a
     * constant above therefore shifts the position in this list and the ordinal of every constant
     * after it.
     */
    private static final EnumEntries<ReportRoleModelValue> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String role;

    public static EnumEntries<ReportRoleModelValue> getEntries() {
        return ENTRIES;
    }

    public final String getRole() {
        return this.role;
    }

    private ReportRoleModelValue(String role) {
        this.role = role;
    }
}
