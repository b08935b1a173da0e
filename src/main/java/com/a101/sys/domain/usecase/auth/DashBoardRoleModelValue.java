/*
 * Pairs each of 39 enum constants with a fixed role string that getRole returns, and exposes all
 * of them through getEntries as one list that is built once when the class loads. The role strings
 * do not follow one naming scheme: most are lowercase with underscores, while others are mixed
 * case or contain spaces, a percent sign or non-ASCII letters. Any text compared against them has
 * to match exactly as written here.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DashBoardRoleModelValue {
    VIEW_WORK_ORDER("dashboard_view_work_order"),
    VIEW_SEARCH("dashboard_view_search"),
    VIEW_APPROVALS("dashboard_view_approvals"),
    VIEW_STORE_FAB("dashboard_view_store_fab"),
    VIEW_LABEL_FAB("dashboard_view_label_fab"),
    VIEW_PROFILE("dashboard_view_profile"),
    VIEW_ANNOUNCEMENT("dashboard_view_announcement"),
    VIEW_BANNER("dashboard_view_banner"),
    VIEW_REFRESH("dashboard_view_refresh"),
    VIEW_OPERATIONS("dashboard_view_operations"),
    VIEW_OTHER_SECTION("dashboard_view_other_section"),
    VIEW_OTHER_DOCUMENTS("other_section_view_documents"),
    VIEW_OTHER_SOS_EDU("other_section_view_sos_edu"),
    VIEW_OTHER_ORGANIZATION("other_section_view_organization"),
    VIEW_SHOW_PRICE("fiyatGor"),
    VIEW_CASHIER_TRANSACTION("yetkili_kasa_islem"),
    VIEW_DIGITAL_IK("%101 İK"),
    VIEW_DIGITAL_IK_NEW("%101 İK_new"),
    VIEW_BUDDY_BS("buddy_bs_ana_sayfa_butonu"),
    LIVE_GIRO("live_giro_homescreen_button"),
    BS_TRACKING("bs_tracking_onboarding_button"),
    BS_TRACKING_TODAY_WHAT_TO_DO("bs_tracking_bugun_ne_yapacagim_button"),
    BS_TRACKING_AVAILABLES_JOBS("bs_tracking_alinabilir_isler_button"),
    BS_TRACKING_DAILY_REPORT("tracking_daily_report_button"),
    BS_TRACKING_WEEKLY_REPORT("tracking_weekly_report_button"),
    BS_TRACKING_MONTHLY_REPORT("tracking_monthly_report_button"),
    BS_TRACKING_YEAR_REPORT("tracking_yearly_report_button"),
    BS_TRACKING_ASSIGN_TO_ME("bs_tracking_bana_atananlar"),
    SIP_LABEL_WRONG_LIST("sip_label_wrong_list"),
    SIP_LABEL_PRINT_ALL_STORE("sip_label_print_all_stores"),
    SIP_LABEL_PRINT_RESPONSE_STORES("sip_label_print_all_stores"),
    TRACKING_STATS("sip_my_organization_statistics"),
    TRACKING_SUB_ORGANIZATION("sip_my_sub_organization"),
    TRACKING_SHOW_CARD("sip_my_plan_card"),
    TRACKING_SHOW_CARD_COMPLETED_FORMS("sip_tamamlanan_formlar"),
    TRACKING_FORM_TYPE_FILTER("Form_Tipi_Filtresi"),
    TRACKING_DISTANCE_FILTER("Uzaklik_Filtresi"),
    TARGET_JOBS("Hedef_Isler"),
    ADDITIONAL_JOBS("Ek_Isler");

    /**
     * Built once from values() during class initialisation. getEntries can then return the same
     * list every time, instead of the fresh array copy that each values() call makes. The list
     * follows declaration order, so moving a constant changes both its position in the list and
     * its ordinal.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set only by the constructor from the literal beside each constant, so it never changes after
     * the enum is loaded.
     */
    private final String role;

    DashBoardRoleModelValue(String role) {
        this.role = role;
    }

    /**
     * Every caller receives the same shared instance; iteration order is the declaration order
     * above.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return role;
    }
}
