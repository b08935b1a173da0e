/*
 * Lists three modal outcomes: none, saved and save failed. getEntries exposes them in declaration
 * order through one cached EnumEntries list.
 */
package com.a101.sys.features.screen.bstracking.camera.afterQuestions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WastageStoreQrReadModalState {
   NONE,
   SAVED_SUCCESSFULLY,
   SAVE_FAILED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private WastageStoreQrReadModalState() {
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
