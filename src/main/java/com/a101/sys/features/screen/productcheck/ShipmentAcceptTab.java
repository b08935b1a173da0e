/*
 * Lists the two tabs, WAITING and APPROVED, each carrying a string resource id for its label.
 * getEntries returns them in declaration order, WAITING first.
 */
package com.a101.sys.features.screen.productcheck;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum ShipmentAcceptTab {
   WAITING(R.string.shipment_accept_waiting_tab),
   APPROVED(R.string.wastage_approved_tab);

   private static final EnumEntries $ENTRIES;
   private final int stringRes;

   private ShipmentAcceptTab(int stringRes) {
      this.stringRes = stringRes;
   }

   public final int getStringRes() {
      return this.stringRes;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   static {
      // Runs after both enum constants exist, so values() already holds WAITING and APPROVED in
      // order. $ENTRIES is therefore set before any getEntries call can read it.
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
