/*
 * Enumerates four states, starting with NONE. $ENTRIES wraps values() once, so getEntries()
 * returns the same list on every call.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoreTransferApproveModalState {
   NONE,
   SAVED_SUCCESSFULLY,
   SAVE_FAILED,
   TRANSFER_CONFIRMATION;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
