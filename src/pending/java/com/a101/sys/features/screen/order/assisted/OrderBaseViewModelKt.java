package com.a101.sys.features.screen.order.assisted;

public final class OrderBaseViewModelKt {
   /**
    * "5" gives true, while "0", "-3" and null give false. Empty, decimal or non-numeric text
    * throws NumberFormatException.
    */
   public static final boolean isGreaterZero(String value) {
      // a null value counts as zero
      return (value != null ? Integer.parseInt(value) : 0) > 0;
   }
}
