/*
 * Defines the two view events of the work order answer detail screen, Forbidden and Unauthorized,
 * as marker types whose private constructors leave INSTANCE as the only value of each.
 */
package com.a101.sys.features.screen.workorderanswerdetail;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface WorkOrderAnswerDetailViewEvent extends IViewEvent {
   final class Forbidden implements WorkOrderAnswerDetailViewEvent {
      public static final int $stable = 0;
      /**
       * Neither event carries fields, so consumers can compare against INSTANCE by identity.
       */
      public static final WorkOrderAnswerDetailViewEvent.Forbidden INSTANCE = new WorkOrderAnswerDetailViewEvent.Forbidden();

      private Forbidden() {
      }
   }

   final class Unauthorized implements WorkOrderAnswerDetailViewEvent {
      public static final int $stable = 0;
      public static final WorkOrderAnswerDetailViewEvent.Unauthorized INSTANCE = new WorkOrderAnswerDetailViewEvent.Unauthorized();

      private Unauthorized() {
      }
   }
}
