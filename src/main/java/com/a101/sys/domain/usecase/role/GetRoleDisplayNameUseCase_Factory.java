/*
 * Supplies GetRoleDisplayNameUseCase objects that need no dependencies: create() returns one
 * shared factory, while get() and newInstance() build a new use case on every call.
 */
package com.a101.sys.domain.usecase.role;

import javax.inject.Provider;

public final class GetRoleDisplayNameUseCase_Factory implements Provider {
  @Override
  public GetRoleDisplayNameUseCase get() {
    return newInstance();
  }

  public static GetRoleDisplayNameUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static GetRoleDisplayNameUseCase newInstance() {
    return new GetRoleDisplayNameUseCase();
  }

  /**
   * INSTANCE is built when this holder class is first initialized by instance(), and JVM class
   * initialization guarantees that happens once across threads.
   */
  public static final class InstanceHolder {
    private static final GetRoleDisplayNameUseCase_Factory INSTANCE = new GetRoleDisplayNameUseCase_Factory();

    private InstanceHolder() {}

    public static GetRoleDisplayNameUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
