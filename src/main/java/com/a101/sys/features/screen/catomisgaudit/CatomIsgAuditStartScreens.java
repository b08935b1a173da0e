/*
 * Lists the two start screens of the ISG audit, one for a store and one for a warehouse. Each
 * screen ties an action object to Android resource ids for its title, subtitle, description, icon
 * and start button text, plus a form id. Callers read these through the getters, and getEntries
 * returns the cached Kotlin EnumEntries view built once from values().
 */
package com.a101.sys.features.screen.catomisgaudit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;
import com.a101.sys.domain.usecase.auth.CatomIsgAuditAction;

public enum CatomIsgAuditStartScreens {
   /**
    * Both screens share the same subtitle resource and the form id 9, and differ only in action,
    * title, description, icon and button text.
    */
   AUDIT_START_STORE(CatomIsgAuditAction.CatomIsgAuditStartStore.INSTANCE, R.string.isg_audit_start_store_title,
         R.string.bts_audit_start_visit_subtitle, R.string.isg_audit_start_store_description,
         R.drawable.ic_isg_audit_start_store, R.string.catom_audit_store_selection, 9),
   AUDIT_START_WAREHOUSE(CatomIsgAuditAction.CatomIsgAuditStartWarehouse.INSTANCE,
         R.string.isg_audit_start_warehouse_title, R.string.bts_audit_start_visit_subtitle,
         R.string.isg_audit_start_warehouse_description, R.drawable.ic_isg_audit_start_warehous,
         R.string.catom_audit_warehouse_selection, 9);

   private final CatomIsgAuditAction action;
   private final int title;
   private final int subTitle;
   private final int description;
   private final int iconId;
   private final int startButton;
   private final int formId;
   /**
    * Built once at class load from values(), so getEntries does not copy the array on each call
    * the way values() does.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private CatomIsgAuditStartScreens(CatomIsgAuditAction action, int title, int subTitle, int description, int iconId, int startButton, int formId) {
      this.action = action;
      this.title = title;
      this.subTitle = subTitle;
      this.description = description;
      this.iconId = iconId;
      this.startButton = startButton;
      this.formId = formId;
   }

   public final CatomIsgAuditAction getAction() {
      return this.action;
   }

   public final int getDescription() {
      return this.description;
   }

   public final int getFormId() {
      return this.formId;
   }

   public final int getIconId() {
      return this.iconId;
   }

   public final int getStartButton() {
      return this.startButton;
   }

   public final int getSubTitle() {
      return this.subTitle;
   }

   public final int getTitle() {
      return this.title;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
