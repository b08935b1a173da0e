/*
 * Enumerates six constants in declaration order, from NONE to ERROR, and exposes them as a Kotlin
 * EnumEntries list.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InventoryApproveEditEnums {
   NONE,
   UPDATE_KG,
   UPDATE_PRODUCT,
   SUCCESS,
   UPDATE,
   ERROR;

   /**
    * This list is built once when the class loads, so getEntries returns the same list on every
    * call, whereas each call to values() makes a fresh array.
    */
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
