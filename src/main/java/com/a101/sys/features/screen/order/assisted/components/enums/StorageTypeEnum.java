package com.a101.sys.features.screen.order.assisted.components.enums;

import Bb.a_2;

import v6.s_2;

public enum StorageTypeEnum {
   MEYVESEBZE(16),
   MEYBESEBZE_SOGUK(21),
   BREAD(15),
   ETTAVUK(14);

   /**
    * Ids do not follow declaration order, so use getId rather than ordinal. Compare the boxed
    * values with equals.
    */
   private final Integer id;
   private static final a_2 $ENTRIES = s_2.a(values());

   private StorageTypeEnum(Integer id) {
      this.id = id;
   }

   public final Integer getId() {
      return this.id;
   }

   public static a_2 getEntries() {
      return $ENTRIES;
   }
}
