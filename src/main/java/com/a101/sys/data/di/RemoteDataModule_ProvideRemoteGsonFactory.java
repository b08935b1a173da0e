/*
 * Supplies the Gson that RemoteDataModule builds. get() and the static method call the module on
 * every request and reject a null result, while create() always hands out one shared stateless
 * factory.
 */
package com.a101.sys.data.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideRemoteGsonFactory implements Provider<Gson> {
  @Override
  public Gson get() {
    return provideRemoteGson();
  }

  public static RemoteDataModule_ProvideRemoteGsonFactory create() {
    return InstanceHolder.instance();
  }

  public static Gson provideRemoteGson() {
    Gson gson = RemoteDataModule.INSTANCE.provideRemoteGson();
    Preconditions.checkNotNull(gson);
    return gson;
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this the first time instance() runs, so the single factory is created lazily.
     */
    private static final RemoteDataModule_ProvideRemoteGsonFactory INSTANCE = new RemoteDataModule_ProvideRemoteGsonFactory();

    private InstanceHolder() {
    }

    public static RemoteDataModule_ProvideRemoteGsonFactory instance() {
      return INSTANCE;
    }
  }
}
