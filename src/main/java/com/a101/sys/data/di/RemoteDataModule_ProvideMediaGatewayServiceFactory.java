package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.MediaGatewayService;

import w6.G7_2;

/**
 * MediaGatewayService is built from the retrofit the provider yields on each get(). Which retrofit
 * that is depends on the provider passed to create().
 */
public final class RemoteDataModule_ProvideMediaGatewayServiceFactory implements sb.a_2 {
    private final sb.a_2 retrofitProvider;

    public RemoteDataModule_ProvideMediaGatewayServiceFactory(sb.a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideMediaGatewayServiceFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideMediaGatewayServiceFactory(provider);
    }

    @Override
    public MediaGatewayService get() {
        return provideMediaGatewayService((V_2) this.retrofitProvider.get());
    }

    public static MediaGatewayService provideMediaGatewayService(V_2 retrofit) {
        MediaGatewayService service = RemoteDataModule.INSTANCE.provideMediaGatewayService(retrofit);
        G7_2.b(service);
        return service;
    }
}
