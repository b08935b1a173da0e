/*
 * Creates SpectoDetailViewModel instances, which take no dependencies, so the factory keeps no
 * state. create() returns one shared factory from InstanceHolder, which the JVM initialises
 * lazily. Each get() still builds a new view model through newInstance.
 */
package com.a101.sys.features.screen.specto.spectodetail;

import dagger.internal.Factory;

public final class SpectoDetailViewModel_Factory implements Factory<SpectoDetailViewModel> {
  @Override
  public SpectoDetailViewModel get() {
    return newInstance();
  }

  public static SpectoDetailViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static SpectoDetailViewModel newInstance() {
    return new SpectoDetailViewModel();
  }

  public static final class InstanceHolder {
    private static final SpectoDetailViewModel_Factory INSTANCE = new SpectoDetailViewModel_Factory();

    private InstanceHolder() {
    }

    public static SpectoDetailViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
