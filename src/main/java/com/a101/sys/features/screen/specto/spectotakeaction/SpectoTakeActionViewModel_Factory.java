package com.a101.sys.features.screen.specto.spectotakeaction;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory serves all callers, while get() still builds a fresh
 * view model each time.
 */
public final class SpectoTakeActionViewModel_Factory implements Factory {
  @Override
  public SpectoTakeActionViewModel get() {
    return newInstance();
  }

  public static SpectoTakeActionViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static SpectoTakeActionViewModel newInstance() {
    return new SpectoTakeActionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created only once, on the first instance() call.
     */
    private static final SpectoTakeActionViewModel_Factory INSTANCE = new SpectoTakeActionViewModel_Factory();

    private InstanceHolder() {
    }

    public static SpectoTakeActionViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
