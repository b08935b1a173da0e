package com.a101.sys.features.screen.order.camera;

import android.content.Context;

import sb.a_2;

/**
 * Creates a new OrderLabelCheckViewModel on each get call.
 */
public final class OrderLabelCheckViewModel_Factory implements a_2 {
  private final a_2 contextProvider;

  public OrderLabelCheckViewModel_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderLabelCheckViewModel get() {
    // The provider's value is cast to Context, so any other type throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static OrderLabelCheckViewModel_Factory create(a_2 contextProvider) {
    return new OrderLabelCheckViewModel_Factory(contextProvider);
  }

  public static OrderLabelCheckViewModel newInstance(Context context) {
    return new OrderLabelCheckViewModel(context);
  }
}
