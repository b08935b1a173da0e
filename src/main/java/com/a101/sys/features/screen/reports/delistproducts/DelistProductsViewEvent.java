/*
 * Defines the one-shot events the delist products screen can receive: showing or hiding a message,
 * and the unauthorized and forbidden cases. Each kind carries no data and has a private
 * constructor, so its INSTANCE singleton is its only value, and handlers can match events by
 * identity or by type.
 */
package com.a101.sys.features.screen.reports.delistproducts;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface DelistProductsViewEvent extends IViewEvent {
  final class ShowMessage implements DelistProductsViewEvent {
    public static final DelistProductsViewEvent.ShowMessage INSTANCE = new DelistProductsViewEvent.ShowMessage();

    private ShowMessage() {}
  }

  final class HideMessage implements DelistProductsViewEvent {
    public static final DelistProductsViewEvent.HideMessage INSTANCE = new DelistProductsViewEvent.HideMessage();

    private HideMessage() {}
  }

  final class Unauthorized implements DelistProductsViewEvent {
    public static final DelistProductsViewEvent.Unauthorized INSTANCE = new DelistProductsViewEvent.Unauthorized();

    private Unauthorized() {}
  }

  final class Forbidden implements DelistProductsViewEvent {
    public static final DelistProductsViewEvent.Forbidden INSTANCE = new DelistProductsViewEvent.Forbidden();

    private Forbidden() {}
  }
}
