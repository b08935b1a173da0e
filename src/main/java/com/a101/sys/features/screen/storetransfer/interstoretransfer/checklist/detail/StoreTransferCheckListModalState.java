package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail;

import enumentries.EntryList;

import enumsupport.EntryLists;

public enum StoreTransferCheckListModalState {
   NONE,
   SAVE_LOCAL,
   GET_DETAIL_LIST_ERROR;

   /**
    * Created once from values(), so every getEntries() call returns the same list.
    */
   private static final EntryList $ENTRIES = EntryLists.of(values());

   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
