/*
 * Lists four wastage approval modal states, NONE through SELECT_STORE; getEntries returns them in
 * declaration order as a Kotlin EnumEntries list.
 */
package com.a101.sys.features.screen.wastage.approve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WastageApproveModalState {
   NONE,
   SAVED_SUCCESSFULLY,
   SAVE_FAILED,
   SELECT_STORE;

   private static final EnumEntries<WastageApproveModalState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<WastageApproveModalState> getEntries() {
      return $ENTRIES;
   }
}
