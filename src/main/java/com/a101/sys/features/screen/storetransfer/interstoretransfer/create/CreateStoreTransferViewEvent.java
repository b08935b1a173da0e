/*
 * Defines three view events that carry no data, HideModal, NavigateToBack and ShowModal, under
 * CreateStoreTransferViewEvent, which extends IViewEvent. Each event has a private constructor and
 * a single INSTANCE.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface CreateStoreTransferViewEvent extends IViewEvent {
   public static final class HideModal implements CreateStoreTransferViewEvent {
      /**
       * This is the only instance because the constructor below is private, so callers can compare
       * events with == or instanceof; the same holds for the other two events.
       */
      public static final CreateStoreTransferViewEvent.HideModal INSTANCE = new CreateStoreTransferViewEvent.HideModal();
      public static final int $stable = 0;

      private HideModal() {}
   }

   public static final class NavigateToBack implements CreateStoreTransferViewEvent {
      public static final CreateStoreTransferViewEvent.NavigateToBack INSTANCE = new CreateStoreTransferViewEvent.NavigateToBack();
      public static final int $stable = 0;

      private NavigateToBack() {}
   }

   public static final class ShowModal implements CreateStoreTransferViewEvent {
      public static final CreateStoreTransferViewEvent.ShowModal INSTANCE = new CreateStoreTransferViewEvent.ShowModal();
      public static final int $stable = 0;

      private ShowModal() {}
   }
}
