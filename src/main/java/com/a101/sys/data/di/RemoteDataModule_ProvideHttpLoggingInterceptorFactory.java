/*
 * Supplies an HttpLoggingInterceptor from RemoteDataModule.INSTANCE and rejects null. The factory
 * holds no dependencies, so one shared instance is returned by create().
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteDataModule_ProvideHttpLoggingInterceptorFactory implements Factory {

    /**
     * INSTANCE is built when create() first reads this holder; JVM class initialisation makes that
     * thread-safe.
     */
    public static final class InstanceHolder {
        private static final RemoteDataModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new RemoteDataModule_ProvideHttpLoggingInterceptorFactory();

        private InstanceHolder() {
        }
    }

    public static RemoteDataModule_ProvideHttpLoggingInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Each get() calls the module again, because no interceptor is cached here.
        return provideHttpLoggingInterceptor();
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = RemoteDataModule.INSTANCE.provideHttpLoggingInterceptor();
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
