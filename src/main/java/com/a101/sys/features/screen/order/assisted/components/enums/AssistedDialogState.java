package com.a101.sys.features.screen.order.assisted.components.enums;

import Bb.a_2;

import v6.s_2;

public enum AssistedDialogState {
   NONE,
   ZERO_AMOUNT_WARNING,
   PERCENTAGE_WARNING,
   DELETE_WARNING,
   INTERNET_CONNECTION_WARNING;

   /**
    * Built once from values() at class load, so constants added later appear in it automatically.
    */
   private static final a_2 $ENTRIES = s_2.a(values());

   public static a_2 getEntries() {
      return $ENTRIES;
   }
}
