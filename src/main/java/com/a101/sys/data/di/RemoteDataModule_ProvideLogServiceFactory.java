package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.LogService;

import w6.G7_2;

/**
 * Each get() draws a retrofit from the provider and creates LogService through the module, holding
 * nothing between calls.
 */
public final class RemoteDataModule_ProvideLogServiceFactory implements sb.a_2 {
    private final sb.a_2 retrofitProvider;

    public RemoteDataModule_ProvideLogServiceFactory(sb.a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideLogServiceFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideLogServiceFactory(provider);
    }

    @Override
    public LogService get() {
        return provideLogService((V_2) this.retrofitProvider.get());
    }

    public static LogService provideLogService(V_2 retrofit) {
        LogService service = RemoteDataModule.INSTANCE.provideLogService(retrofit);
        G7_2.b(service);
        return service;
    }
}
