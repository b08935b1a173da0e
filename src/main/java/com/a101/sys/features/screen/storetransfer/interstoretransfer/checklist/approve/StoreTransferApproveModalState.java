package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve;

import enumentries.EntryList;

import enumsupport.EntryLists;

public enum StoreTransferApproveModalState {
   NONE,
   SAVED_SUCCESSFULLY,
   SAVE_FAILED,
   TRANSFER_CONFIRMATION;

   /**
    * Built once from values(), so getEntries() returns the same list on every call.
    */
   private static final EntryList $ENTRIES = EntryLists.of(values());

   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
