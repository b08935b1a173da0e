/*
 * Lists the modal states of the SKT product detail screen: Unknown, a success dialog and an error
 * dialog. getEntries() returns them in declaration order.
 */
package com.a101.sys.features.screen.skt.sktproductdetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SKTProductDetailModalState {
   Unknown,
   SuccessDialog,
   ErrorDialog;

   private static final EnumEntries<SKTProductDetailModalState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<SKTProductDetailModalState> getEntries() {
      return $ENTRIES;
   }
}
