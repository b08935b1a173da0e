package com.a101.sys.features.navigation;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class NetworkEvents {
   public static final int $stable;
   public static final NetworkEvents INSTANCE = new NetworkEvents();
   /**
    * One stream shared by the whole process: static, so every collector sees the same flow.
    */
   private static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

   private NetworkEvents() {
   }

   public final MutableSharedFlow getEvents() {
      return events;
   }

   static {
      // Assigned in the static initializer after the fields above are set.
      $stable = 8;
   }
}
