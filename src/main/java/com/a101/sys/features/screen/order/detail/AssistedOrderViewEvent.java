/*
 * Declares the detail package's event type with one data-free ShowModal event. It is used through
 * its single INSTANCE, since the constructor is private.
 */
package com.a101.sys.features.screen.order.detail;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface AssistedOrderViewEvent extends IViewEvent {
   public static final class ShowModal implements AssistedOrderViewEvent {
      public static final AssistedOrderViewEvent.ShowModal INSTANCE = new AssistedOrderViewEvent.ShowModal();
      public static final int $stable = 0;

      private ShowModal() {
      }
   }
}
