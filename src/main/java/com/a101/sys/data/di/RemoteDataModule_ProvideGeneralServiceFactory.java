package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.GeneralService;

import w6.G7_2;

/**
 * GeneralService is built from the retrofit supplied by the injected provider, so which retrofit
 * it uses follows that wiring, not this class.
 */
public final class RemoteDataModule_ProvideGeneralServiceFactory implements sb.a_2 {
    private final sb.a_2 retrofitProvider;

    public RemoteDataModule_ProvideGeneralServiceFactory(sb.a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideGeneralServiceFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideGeneralServiceFactory(provider);
    }

    @Override
    public GeneralService get() {
        return provideGeneralService((V_2) this.retrofitProvider.get());
    }

    public static GeneralService provideGeneralService(V_2 retrofit) {
        GeneralService service = RemoteDataModule.INSTANCE.provideGeneralService(retrofit);
        G7_2.b(service);
        return service;
    }
}
