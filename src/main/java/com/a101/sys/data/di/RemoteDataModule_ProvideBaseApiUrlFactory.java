package com.a101.sys.data.di;

import w6.G7_2;

public final class RemoteDataModule_ProvideBaseApiUrlFactory implements sb.a_2 {

    /**
     * Holder idiom: the single factory is created on the first create() call, and class
     * initialization makes that thread-safe without locks.
     */
    public static final class InstanceHolder {
        private static final RemoteDataModule_ProvideBaseApiUrlFactory INSTANCE = new RemoteDataModule_ProvideBaseApiUrlFactory();

        private InstanceHolder() {
        }
    }

    public static RemoteDataModule_ProvideBaseApiUrlFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public String get() {
        return provideBaseApiUrl();
    }

    public static String provideBaseApiUrl() {
        String baseApiUrl = RemoteDataModule.INSTANCE.provideBaseApiUrl();
        G7_2.b(baseApiUrl);
        return baseApiUrl;
    }
}
