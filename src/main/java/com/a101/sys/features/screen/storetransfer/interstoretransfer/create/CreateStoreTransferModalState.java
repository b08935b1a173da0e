/*
 * Enumerates the eleven constants of CreateStoreTransferModalState and exposes them as a Kotlin
 * entries list in declaration order.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreateStoreTransferModalState {
   NONE,
   SAVED_SUCCESSFULLY,
   SAVE_FAILED,
   REMOVE_PRODUCT,
   UPDATE_PRODUCT,
   SELECT_STORE,
   STOCK_ERROR,
   BLOCKED_PRODUCT,
   ASTRAS_ZERO_COUNT_PRODUCT,
   ASTRAS_STOCK_ERROR,
   ASTRAS_UPDATE_PRODUCT;

   /**
    * Built once when the class loads, so getEntries() skips the array copy that each values() call
    * makes.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
