/*
 * Supplies the ScalarsConverterFactory that RemoteDataModule creates. The class has no fields, so
 * create() returns one shared instance from a holder class, and each get() calls the module again
 * and rejects null.
 */
package com.a101.sys.data.di;

import javax.inject.Provider;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideScalarsConverterFactoryFactory implements Provider<ScalarsConverterFactory> {
  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory();
  }

  public static RemoteDataModule_ProvideScalarsConverterFactoryFactory create() {
    return InstanceHolder.instance();
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory() {
    ScalarsConverterFactory factory = RemoteDataModule.INSTANCE.provideScalarsConverterFactory();
    Preconditions.checkNotNull(factory);
    return factory;
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, on first use of InstanceHolder, and every create() call returns
     * this same object.
     */
    private static final RemoteDataModule_ProvideScalarsConverterFactoryFactory INSTANCE = new RemoteDataModule_ProvideScalarsConverterFactoryFactory();

    private InstanceHolder() {
    }

    public static RemoteDataModule_ProvideScalarsConverterFactoryFactory instance() {
      return INSTANCE;
    }
  }
}
