/*
 * Lists the possible states of the location check main dialog. getEntries returns a list of every
 * value, built once from values() when the enum is initialized.
 */
package com.a101.sys.features.screen.locationcheck;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationCheckMainDialogState {
   NONE,
   SHOW,
   ERROR,
   SUCCESS,
   SENDED,
   WAITING,
   LOCATION_CLOSED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
