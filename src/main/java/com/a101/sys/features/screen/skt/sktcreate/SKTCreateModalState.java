/*
 * Lists the modal states of the SKT create screen, from Unknown through the remove, save, success
 * and error dialogs. getEntries() returns them in declaration order.
 */
package com.a101.sys.features.screen.skt.sktcreate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SKTCreateModalState {
   Unknown,
   AllRemoveDialog,
   RemoveDialog,
   SaveDialog,
   SuccessDialog,
   ErrorDialog;

   private static final EnumEntries<SKTCreateModalState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<SKTCreateModalState> getEntries() {
      return $ENTRIES;
   }
}
