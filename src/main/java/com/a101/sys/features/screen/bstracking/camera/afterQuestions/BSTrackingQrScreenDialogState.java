package com.a101.sys.features.screen.bstracking.camera.afterQuestions;

import Bb.a_2;

import v6.s_2;

public enum BSTrackingQrScreenDialogState {
   NONE,
   STORE_CODE_NOT_MATCH,
   QR_TIMESTAMP_EXPIRED,
   DONE;

   /**
    * Built once from values(); entries keep declaration order, so adding a constant shifts any
    * later ordinals.
    */
   private static final a_2 $ENTRIES = s_2.a(values());

   private BSTrackingQrScreenDialogState() {
   }

   public static a_2 getEntries() {
      return $ENTRIES;
   }
}
