package com.a101.sys.features.screen.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the dialogs shown on the Store QR Read screen.
 */
public enum StoreQrReadDialogState {
   NONE,
   STORE_CODE_NOT_MATCH,
   QR_TIMESTAMP_EXPIRED;

   /**
    * Built once from values(), so the entries follow declaration order and do not change at
    * runtime.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private StoreQrReadDialogState() {
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
