/*
 * Defines the two wastage approval tabs, WAITING then APPROVED, each holding a string resource for
 * its label.
 */
package com.a101.sys.features.screen.wastage.approve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum WastageApproveTab {
   WAITING(R.string.wastage_waiting_tab),
   APPROVED(R.string.wastage_approved_tab);

   private final int stringRes;

   private static final EnumEntries<WastageApproveTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private WastageApproveTab(int stringRes) {
      this.stringRes = stringRes;
   }

   public final int getStringRes() {
      return this.stringRes;
   }

   /**
    * Returns the constants in declaration order, so WAITING comes first wherever the entries are
    * iterated.
    */
   public static EnumEntries<WastageApproveTab> getEntries() {
      return $ENTRIES;
   }
}
