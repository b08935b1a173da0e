/*
 * Defines the events the assisted order screen can receive as singleton classes under one
 * interface. No event carries data, so code uses each shared INSTANCE instead of creating objects.
 * The private constructors keep INSTANCE the only value of each class.
 */
package com.a101.sys.features.screen.order.assisted.components.enums;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface AssistedOrderViewEvent extends IViewEvent {
   public static final class Error implements AssistedOrderViewEvent {
      public static final AssistedOrderViewEvent.Error INSTANCE = new AssistedOrderViewEvent.Error();
      public static final int $stable = 0;

      private Error() {
      }
   }

   public static final class GoDetail implements AssistedOrderViewEvent {
      public static final AssistedOrderViewEvent.GoDetail INSTANCE = new AssistedOrderViewEvent.GoDetail();
      public static final int $stable = 0;

      private GoDetail() {
      }
   }

   public static final class ShowModal implements AssistedOrderViewEvent {
      public static final AssistedOrderViewEvent.ShowModal INSTANCE = new AssistedOrderViewEvent.ShowModal();
      public static final int $stable = 0;

      private ShowModal() {
      }
   }
}
