package com.a101.sys.features.navigation;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class NetworkEvents {
   public static final int $stable;
   public static final NetworkEvents INSTANCE = new NetworkEvents();
   /**
    * One stream shared by the whole process: static, so every collector sees the same flow. One slot of buffer, so
    * tryEmit hands an event to a collector instead of dropping it.
    */
   private static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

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
