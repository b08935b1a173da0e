package com.a101.sys.data.di;

import w6.G7_2;

import yc.b_2;

/**
 * Takes no dependencies, so one shared factory serves every caller.
 * provideHttpLoggingInterceptor() still calls the module on each get().
 */
public final class RemoteDataModule_ProvideHttpLoggingInterceptorFactory implements sb.a_2 {

    public static final class InstanceHolder {
        private static final RemoteDataModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new RemoteDataModule_ProvideHttpLoggingInterceptorFactory();

        private InstanceHolder() {
        }
    }

    public static RemoteDataModule_ProvideHttpLoggingInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public b_2 get() {
        return provideHttpLoggingInterceptor();
    }

    public static b_2 provideHttpLoggingInterceptor() {
        b_2 interceptor = RemoteDataModule.INSTANCE.provideHttpLoggingInterceptor();
        G7_2.b(interceptor);
        return interceptor;
    }
}
