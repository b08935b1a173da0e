/*
 * Lists the dialog states of the assisted order screen, with NONE meaning no dialog. getEntries
 * returns all values in declaration order.
 */
package com.a101.sys.features.screen.order.assisted.components.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssistedDialogState {
   NONE,
   ZERO_AMOUNT_WARNING,
   PERCENTAGE_WARNING,
   DELETE_WARNING,
   INTERNET_CONNECTION_WARNING;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
