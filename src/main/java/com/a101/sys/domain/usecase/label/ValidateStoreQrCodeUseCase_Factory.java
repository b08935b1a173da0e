/*
 * Supplies ValidateStoreQrCodeUseCase objects, which need no constructor arguments; a single
 * shared factory is handed out by create(), and get() builds a new use case each time.
 */
package com.a101.sys.domain.usecase.label;

import dagger.internal.Factory;

public final class ValidateStoreQrCodeUseCase_Factory implements Factory {
  @Override
  public ValidateStoreQrCodeUseCase get() {
    return newInstance();
  }

  public static ValidateStoreQrCodeUseCase_Factory create() {
    // No new factory is allocated; every caller receives the same holder instance.
    return InstanceHolder.getInstance();
  }

  public static ValidateStoreQrCodeUseCase newInstance() {
    return new ValidateStoreQrCodeUseCase();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on the first access to InstanceHolder.
     */
    private static final ValidateStoreQrCodeUseCase_Factory INSTANCE = new ValidateStoreQrCodeUseCase_Factory();

    private InstanceHolder() {}

    public static ValidateStoreQrCodeUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
