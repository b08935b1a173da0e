/*
 * Builds OrderLabelCheckViewModel from a Context taken from the injected provider. The view model
 * is built either on each get call or directly through the static newInstance.
 */
package com.a101.sys.features.screen.order.camera;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderLabelCheckViewModel_Factory implements Factory {
  private final Provider contextProvider;

  public OrderLabelCheckViewModel_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderLabelCheckViewModel get() {
    // Resolves the provider on every call, so each get yields a new view model.
    return newInstance((Context) contextProvider.get());
  }

  public static OrderLabelCheckViewModel_Factory create(Provider contextProvider) {
    return new OrderLabelCheckViewModel_Factory(contextProvider);
  }

  public static OrderLabelCheckViewModel newInstance(Context context) {
    return new OrderLabelCheckViewModel(context);
  }
}
