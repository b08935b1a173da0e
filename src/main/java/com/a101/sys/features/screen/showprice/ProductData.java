/*
 * Keeps one process-wide, mutable list of Product objects in a static field, read and replaced
 * through the INSTANCE singleton; the list starts empty.
 */
package com.a101.sys.features.screen.showprice;

import com.a101.sys.data.model.acceptgood.Product;

import java.util.ArrayList;

public final class ProductData {
   public static final ProductData INSTANCE;
   private static ArrayList<Product> product;
   public static final int $stable;

   private ProductData() {
   }

   public final ArrayList<Product> getProduct() {
      return product;
   }

   public final void setProduct(ArrayList<Product> product) {
      // Swaps the shared reference without copying, so later getProduct calls return this exact
      // list, even null.
      ProductData.product = product;
   }

   static {
      byte stability = 8;
      ProductData instance = new ProductData();
      INSTANCE = instance;
      product = new ArrayList<>();
      $stable = stability;
   }
}
