/*
 * Lists the modal states of the SKT product check screen: Unknown, a coming-soon dialog and an
 * error dialog. getEntries() returns them in declaration order.
 */
package com.a101.sys.features.screen.skt.sktproductcheck;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SKTProductCheckModalState {
   Unknown,
   ComingSoonDialog,
   ERROR_DIALOG;

   private static final EnumEntries<SKTProductCheckModalState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<SKTProductCheckModalState> getEntries() {
      return $ENTRIES;
   }
}
