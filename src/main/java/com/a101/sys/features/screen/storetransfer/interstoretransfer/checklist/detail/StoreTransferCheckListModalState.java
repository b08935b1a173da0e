/*
 * Three constants, starting with NONE. $ENTRIES builds the entry list from values() once, and
 * getEntries() returns that same list on every call.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoreTransferCheckListModalState {
   NONE,
   SAVE_LOCAL,
   GET_DETAIL_LIST_ERROR;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
