package com.a101.sys.data.di;

import q8.l;

import w6.G7_2;

public final class RemoteDataModule_ProvideGsonFactory implements sb.a_2 {

    /**
     * Lazy holder: the JVM creates the one factory instance when create() first touches this
     * class, with no explicit locking.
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
    public l get() {
        return provideGson();
    }

    public static l provideGson() {
        l gson = RemoteDataModule.INSTANCE.provideGson();
        G7_2.b(gson);
        return gson;
    }
}
