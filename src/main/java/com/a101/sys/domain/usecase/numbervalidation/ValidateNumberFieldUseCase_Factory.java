/*
 * Supplies ValidateNumberFieldUseCase objects, which need no dependencies. The factory therefore
 * holds no state, and one shared factory instance serves every create() call.
 */
package com.a101.sys.domain.usecase.numbervalidation;

import dagger.internal.Factory;

public final class ValidateNumberFieldUseCase_Factory implements Factory<ValidateNumberFieldUseCase> {
  @Override
  public ValidateNumberFieldUseCase get() {
    return newInstance();
  }

  public static ValidateNumberFieldUseCase_Factory create() {
    // Returns the same holder-owned factory each time rather than allocating a new one, while
    // get() still builds a new use case on every call.
    return InstanceHolder.getInstance();
  }

  public static ValidateNumberFieldUseCase newInstance() {
    return new ValidateNumberFieldUseCase();
  }

  // Holds the single shared factory, created on first access.
  public static final class InstanceHolder {
    private static final ValidateNumberFieldUseCase_Factory INSTANCE = new ValidateNumberFieldUseCase_Factory();

    private InstanceHolder() {}

    public static ValidateNumberFieldUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
