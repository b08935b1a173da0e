/*
 * Supplies GetRolesUseCase objects with no dependencies; create() always returns the single holder
 * factory, whereas get() and newInstance() construct a new use case each call.
 */
package com.a101.sys.domain.usecase.role;

import javax.inject.Provider;

public final class GetRolesUseCase_Factory implements Provider {
  @Override
  public GetRolesUseCase get() {
    return newInstance();
  }

  public static GetRolesUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static GetRolesUseCase newInstance() {
    return new GetRolesUseCase();
  }

  /**
   * The holder defers creating INSTANCE until instance() first runs, relying on thread-safe class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final GetRolesUseCase_Factory INSTANCE = new GetRolesUseCase_Factory();

    private InstanceHolder() {}

    public static GetRolesUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
