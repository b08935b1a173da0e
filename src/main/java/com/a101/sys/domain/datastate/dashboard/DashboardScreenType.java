/*
 * Catalogues the dashboard screens, each with a fixed id string, a display title and a drawable
 * icon resource; all constants are built once at class load and the getters only return the stored
 * values. The enum offers only getters, so finding a screen from an id takes a scan over
 * getEntries comparing getId.
 */
package com.a101.sys.domain.datastate.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum DashboardScreenType {

    /**
     * Icons are shared: REPORTS and SUPER_SET_REPORT, ORDER and SHOW_PRICE, AUDIT and CATOM_AUDIT,
     * DIGITAL_IK and DIGITAL_IK_NEW each use one drawable, so the icon never identifies a screen.
     */
    REPORTS("0bc17a6a-1b07-48de-94ab-9b68a256a423", "Raporlar", R.drawable.ic_dashboard_report),
    SUPER_SET_REPORT("988aef63-6255-4188-954b-e9d930703e6c", "Superset Raporları",R.drawable.ic_dashboard_report),
    SECURE_LOGIN("44914f49-fa22-40b5-af8e-0e7403a5cee6", "Güvenli Giriş", R.drawable.ic_secure_login),
    CASE_REPORT("49108678-8455-4502-8d56-6da5e5222f92", "Vaka Bildirimi", R.drawable.ic_case_report_dashboard),
    WORK_ORDER("1dffed7f-4d98-4c7b-a199-c57f6d31e011", "İş Emirleri", R.drawable.ic_work_order_dashboard),
    ORDER("4c45d80f-20b9-4915-9b7a-daffd422c396", "Sipariş", R.drawable.ic_order_dashboard),
    SPECTO("fe373684-1798-49f7-9c25-bcf119db8070", "Şikayetler", R.drawable.ic_complaints_dashboard),
    WORKFLOW("12487672-7945-4ae6-8561-5b32240c7a9b", "İş Akış", R.drawable.ic_workflow_dashboard),
    LABEL_CONTROL("f7ccc54d-8b70-47d8-b28a-439bd8636f78", "Etiket Kontrolü",R.drawable.ic_label_control_dashboard),

    DIGITAL_IK("4a717cf9-1665-41bc-8084-4ede714e8094", "%Acme İK",R.drawable.ic_digital_ik),
    DIGITAL_IK_NEW("033b7c8b-495c-457d-aaa7-a042810f68c7", "Acme İK",R.drawable.ic_digital_ik),
    AUDIT("c2de1946-88d2-4781-b00c-43c80f3a5205", "Denetim",R.drawable.ic_audit_dashboard),
    STORES("005a8d88-a5b6-4672-b5e7-fdeba5bfe740", "Mağazalar",R.drawable.ic_stores_dashboard),
    VISITATION_PLAN("c5128df2-e942-43ce-ae12-e8c7bf3a3ac1", "Ziyaret Planı",R.drawable.ic_visitation_dashboard),
    ADDITIONAL_PROCESS("9f63a282-cf82-4487-b6ff-410bfff9dffe", "Ek İşlemler",R.drawable.ic_additional_process),
    SHOW_PRICE("41dbc7a6-677d-4cce-a480-9f4e6de8fb82", "Fiyat Gör", R.drawable.ic_order_dashboard),
    SKT("1dca9803-757d-4593-9b40-0cc267510147", "SKT Takip Kontrolü", R.drawable.ic_skt_dashboard),
    CASHIER_TRANSACTION("01ba3b7d-81a8-430d-86e2-04f1d1bbed93", "Yetkili Kasa İşlem", R.drawable.ic_cashier_transactions),

    WASTAGE("8dda4d44-5a8b-4627-a1dc-22cbf9fd6284", "Fire", R.drawable.ic_dashboard_wastage),
    WAYBILLS("64d46922-0cdc-452e-a85f-f242a7789d51", "İrsaliyeler", R.drawable.ic_dashboard_waybills),
    ISG_AUDIT("bdc70721-6bd3-427e-b35a-16cd2568b674", "İSG Denetim", R.drawable.ic_dashboard_isg_audit),
    STORE_TRANSFER("c3e49b7e-c111-4fdd-b33a-0326ad90f245", "Mağaza Transfer", R.drawable.ic_dashboard_store_transfer),
    BTS_AUDIT("34b4b6c7-f59b-4133-b5fc-28f1d251e11d", "BTS Denetimi", R.drawable.ic_dashboard_bts_audit),
    CATOM_AUDIT("3019dc4c-1ad3-4a6f-87c9-654c8871866d", "ÇATOM Denetim",R.drawable.ic_audit_dashboard),
    /**
     * CATOM_ISG_AUDIT repeats the title of ISG_AUDIT, so two tiles can read the same; only the id
     * or the constant tells them apart.
     */
    CATOM_ISG_AUDIT("606a517f-0b79-4102-aa16-877308194269", "İSG Denetim", R.drawable.ic_dashboard_catom_isg_audit),
    INVOICE("ac5d8bbf-99e9-40ea-badd-80d6de319bb1", "Faturalar", R.drawable.ic_dashboard_invoice_icon),
    INVENTORY("aff4bc83-b82f-4f4b-bd61-f17417513a3c", "Envanter", R.drawable.ic_dashboard_inventory);

    /**
     * Built from values() after all constants exist, so it follows declaration order; moving a
     * constant changes both its ordinal and its place in this list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * A fixed string per constant, distinct across all twenty-seven constants, which makes it the
     * one field that uniquely names a screen.
     */
    private final String id;
    private final String screenName;
    /**
     * R.drawable ids are generated per build, so this value suits display only, unlike id.
     */
    private final int iconId;

    DashboardScreenType(String id, String screenName,  int iconId) {
        this.id = id;
        this.screenName = screenName;
        this.iconId = iconId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getScreenName() {
        return screenName;
    }

    public final String getId() {
        return id;
    }

    public final int getIconId() {
        return iconId;
    }
}
