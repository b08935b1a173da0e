package com.a101.sys.features.screen.locationcheck;

import Bb.a_2;

import v6.s_2;

/**
 * Reordering constants changes their ordinal() values and the order of values().
 */
public enum LocationCheckMainDialogState {
   NONE,
   SHOW,
   ERROR,
   SUCCESS,
   SENDED,
   WAITING,
   LOCATION_CLOSED;

   private static final a_2 $ENTRIES = s_2.a(values());

   public static a_2 getEntries() {
      return $ENTRIES;
   }
}
