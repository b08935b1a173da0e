/*
 * Returns the base API URL string from RemoteDataModule.INSTANCE, rejecting null. This factory has
 * no dependencies, so one shared instance is used.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideBaseApiUrlFactory implements Factory {

    /**
     * Holder idiom: the JVM creates INSTANCE only when create() first reads this class, and since
     * the factory has no fields one object serves every caller.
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
        Preconditions.checkNotNullFromProvides(baseApiUrl);
        return baseApiUrl;
    }
}
