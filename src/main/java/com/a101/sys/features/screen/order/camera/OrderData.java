/*
 * Holds one static, process-wide list of order items behind the INSTANCE singleton.
 */
package com.a101.sys.features.screen.order.camera;

import com.a101.sys.data.model.order.GetOrderResponse;

import java.util.ArrayList;

public final class OrderData {
   public static final OrderData INSTANCE = new OrderData();
   public static final int $stable;
   /**
    * Null until setOrderData runs. The setter stores the caller's list itself, so later changes to
    * that list show through getOrderData.
    */
   private static ArrayList<GetOrderResponse.Payload.Item> orderData;

   private OrderData() {
   }

   public final ArrayList<GetOrderResponse.Payload.Item> getOrderData() {
      return orderData;
   }

   public final void setOrderData(ArrayList<GetOrderResponse.Payload.Item> orderData) {
      OrderData.orderData = orderData;
   }

   static {
      $stable = 8;
   }
}
