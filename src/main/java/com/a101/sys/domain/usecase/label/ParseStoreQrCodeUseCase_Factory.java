/*
 * Supplies ParseStoreQrCodeUseCase objects with no dependencies: create() hands out one shared
 * factory, and each get() or newInstance call constructs a fresh use case.
 */
package com.a101.sys.domain.usecase.label;

import dagger.internal.Factory;

public final class ParseStoreQrCodeUseCase_Factory implements Factory {
  @Override
  public ParseStoreQrCodeUseCase get() {
    return newInstance();
  }

  public static ParseStoreQrCodeUseCase_Factory create() {
    // Repeated calls return the identical factory object held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static ParseStoreQrCodeUseCase newInstance() {
    return new ParseStoreQrCodeUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this instance once, on its first use.
     */
    private static final ParseStoreQrCodeUseCase_Factory INSTANCE = new ParseStoreQrCodeUseCase_Factory();

    private InstanceHolder() {}

    public static ParseStoreQrCodeUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
