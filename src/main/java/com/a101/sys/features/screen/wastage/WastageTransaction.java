/*
 * Lists the three wastage menu entries, each pairing a string resource for its title with a
 * drawable resource for its icon.
 */
package com.a101.sys.features.screen.wastage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum WastageTransaction {
   WASTAGE_LIST(
      R.string.wastage_list_menu,
      R.drawable.ic_menu_wastage_list
   ),
   WASTAGE_APPROVE(
      R.string.wastage_approve_menu,
      R.drawable.ic_menu_wastage_approve
   ),
   WASTAGE_REGISTER(
      R.string.wastage_register_menu,
      R.drawable.ic_menu_wastage_register
   );

   private final int icon;
   private final int title;

   private static final EnumEntries<WastageTransaction> $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * Parameters are (title, icon), while the fields are declared icon first, so WASTAGE_LIST gets
    * title R.string.wastage_list_menu and icon R.drawable.ic_menu_wastage_list.
    */
   private WastageTransaction(int title, int icon) {
      this.title = title;
      this.icon = icon;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final int getTitle() {
      return this.title;
   }

   public static EnumEntries<WastageTransaction> getEntries() {
      return $ENTRIES;
   }
}
