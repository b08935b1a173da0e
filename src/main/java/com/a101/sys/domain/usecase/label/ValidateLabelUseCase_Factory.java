/*
 * Supplies ValidateLabelUseCase objects that take no dependencies, so create() returns one shared
 * factory and each get() builds a fresh use case.
 */
package com.a101.sys.domain.usecase.label;

import dagger.internal.Factory;

public final class ValidateLabelUseCase_Factory implements Factory {
  @Override
  public ValidateLabelUseCase get() {
    return newInstance();
  }

  public static ValidateLabelUseCase_Factory create() {
    // Always returns the single INSTANCE held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static ValidateLabelUseCase newInstance() {
    return new ValidateLabelUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder.
     */
    private static final ValidateLabelUseCase_Factory INSTANCE = new ValidateLabelUseCase_Factory();

    private InstanceHolder() {}

    public static ValidateLabelUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
