package com.a101.sys.features.screen.bstracking.camera.afterQuestions;

import Bb.a_2;

import v6.s_2;

public enum WastageStoreQrReadModalState {
   NONE,
   SAVED_SUCCESSFULLY,
   SAVE_FAILED;

   /**
    * Created once at class initialisation in declaration order and shared by every getEntries
    * call.
    */
   private static final a_2 $ENTRIES = s_2.a(values());

   private WastageStoreQrReadModalState() {
   }

   public static a_2 getEntries() {
      return $ENTRIES;
   }
}
