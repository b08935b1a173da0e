/*
 * Supplies ParseLabelUseCase objects that need no dependencies, so one shared factory instance
 * serves all callers and every get() call constructs a new use case.
 */
package com.a101.sys.domain.usecase.label;

import dagger.internal.Factory;

public final class ParseLabelUseCase_Factory implements Factory {
  @Override
  public ParseLabelUseCase get() {
    return newInstance();
  }

  /**
   * Returns the same factory object every time instead of allocating a new one.
   */
  public static ParseLabelUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ParseLabelUseCase newInstance() {
    return new ParseLabelUseCase();
  }

  /**
   * The JVM initializes INSTANCE once, on the first access to this holder class.
   */
  public static final class InstanceHolder {
    private static final ParseLabelUseCase_Factory INSTANCE = new ParseLabelUseCase_Factory();

    private InstanceHolder() {}

    public static ParseLabelUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
