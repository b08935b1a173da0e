/*
 * Keeps a process-wide Product list and a boolean flag in static fields, read and written through
 * the INSTANCE singleton. The list starts empty and the flag starts false, and the setters replace
 * values without copying or synchronization.
 */
package com.a101.sys.features.screen.showprice.list;

import com.a101.sys.data.model.acceptgood.Product;

import java.util.ArrayList;

public final class ProductData {
   public static final ProductData INSTANCE;
   private static ArrayList<Product> product;
   /**
    * Stays false until setSended is called; nothing in this class ties it to the list's contents.
    */
   private static boolean isSended;
   public static final int $stable;

   private ProductData() {
   }

   public final ArrayList<Product> getProduct() {
      return product;
   }

   public final boolean isSended() {
      return isSended;
   }

   public final void setProduct(ArrayList<Product> product) {
      ProductData.product = product;
   }

   public final void setSended(boolean isSended) {
      ProductData.isSended = isSended;
   }

   static {
      byte stability = 8;
      ProductData instance = new ProductData();
      INSTANCE = instance;
      product = new ArrayList<>();
      $stable = stability;
   }
}
