/*
 * Maps each approval outcome to a string code: APPROVE to "1", CANCEL to "2", PENDING to "3". Each
 * code is one above the ordinal, so read getCode, not ordinal.
 */
package com.a101.sys.features.screen.wastage.approve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApproveType {
   APPROVE("1"),
   CANCEL("2"),
   PENDING("3");

   private final String code;

   private static final EnumEntries<ApproveType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private ApproveType(String code) {
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }

   public static EnumEntries<ApproveType> getEntries() {
      return $ENTRIES;
   }
}
