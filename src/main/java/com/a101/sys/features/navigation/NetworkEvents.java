package com.a101.sys.features.navigation;

import flow.EventFlow;

import common.SharedFlowFactory;

public final class NetworkEvents {
   public static final int $stable;
   public static final NetworkEvents INSTANCE = new NetworkEvents();
   /**
    * One stream shared by the whole process: static, so every collector sees the same flow.
    */
   private static final EventFlow events = SharedFlowFactory.create(0, 7, null);

   private NetworkEvents() {
   }

   public final EventFlow getEvents() {
      return events;
   }

   static {
      // Assigned in the static initializer after the fields above are set.
      $stable = 8;
   }
}
