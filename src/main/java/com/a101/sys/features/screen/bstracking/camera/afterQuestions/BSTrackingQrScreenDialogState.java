/*
 * Lists four dialog states: NONE plus three outcomes. getEntries returns one EnumEntries list,
 * built once from values(), in declaration order.
 */
package com.a101.sys.features.screen.bstracking.camera.afterQuestions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BSTrackingQrScreenDialogState {
   NONE,
   STORE_CODE_NOT_MATCH,
   QR_TIMESTAMP_EXPIRED,
   DONE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private BSTrackingQrScreenDialogState() {
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
