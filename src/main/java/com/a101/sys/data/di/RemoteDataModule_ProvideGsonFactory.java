/*
 * Hands out the Gson that RemoteDataModule.INSTANCE creates, throwing if it is null. Having no
 * inputs, it uses one shared factory instance.
 */
package com.a101.sys.data.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideGsonFactory implements Factory {

    /**
     * The nested class's static field is initialised on first use of create(), giving a lazily
     * created singleton without locking.
     */
    public static final class InstanceHolder {
        private static final RemoteDataModule_ProvideGsonFactory INSTANCE = new RemoteDataModule_ProvideGsonFactory();

        private InstanceHolder() {
        }
    }

    public static RemoteDataModule_ProvideGsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Gson get() {
        return provideGson();
    }

    public static Gson provideGson() {
        Gson gson = RemoteDataModule.INSTANCE.provideGson();
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }
}
