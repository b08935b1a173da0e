package com.a101.sys.features.screen.showprice;

import Bb.a_2;

import v6.s_2;

public enum ShowPriceModalState {
   NONE,
   PRINT_ERROR_DIALOG,
   SEARCH_PRODUCTS;

   private static final a_2 $ENTRIES;

   public static a_2 getEntries() {
      return $ENTRIES;
   }

   static {
      // Built once at class load, following the declaration order of values().
      $ENTRIES = s_2.a(values());
   }
}
