/*
 * Maps four storage types to fixed integer ids set through the constructor. getId returns that id;
 * for example, BREAD.getId() gives 15. getEntries lists all four constants in declaration order.
 */
package com.a101.sys.features.screen.order.assisted.components.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StorageTypeEnum {
   MEYVESEBZE(16),
   MEYBESEBZE_SOGUK(21),
   BREAD(15),
   ETTAVUK(14);

   private final Integer id;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private StorageTypeEnum(Integer id) {
      this.id = id;
   }

   public final Integer getId() {
      return this.id;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
