package com.a101.sys.features.screen.auth;

import Bb.a_2;

import v6.s_2;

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
   private static final a_2 $ENTRIES = s_2.a(values());

   private StoreQrReadDialogState() {
   }

   public static a_2 getEntries() {
      return $ENTRIES;
   }
}
