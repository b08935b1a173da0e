/*
 * Lists the three modal states of the show-price screen; getEntries returns a list of these values
 * built once in the static block.
 */
package com.a101.sys.features.screen.showprice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShowPriceModalState {
   NONE,
   PRINT_ERROR_DIALOG,
   SEARCH_PRODUCTS;

   private static final EnumEntries $ENTRIES;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
