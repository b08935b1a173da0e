package com.a101.sys.data.di;

import kc.v_2;
import kc.w_2;

import w6.G7_2;

/**
 * Turns the builder from the provider into a client through the module. The builder is fetched
 * again on each get(), and nothing is cached here.
 */
public final class RemoteDataModule_ProvideOkHttpClientFactory implements sb.a_2 {
    private final sb.a_2 okhttpBuilderProvider;

    public RemoteDataModule_ProvideOkHttpClientFactory(sb.a_2 okhttpBuilderProvider) {
        this.okhttpBuilderProvider = okhttpBuilderProvider;
    }

    public static RemoteDataModule_ProvideOkHttpClientFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideOkHttpClientFactory(provider);
    }

    @Override
    public w_2 get() {
        return provideOkHttpClient((v_2) this.okhttpBuilderProvider.get());
    }

    public static w_2 provideOkHttpClient(v_2 builder) {
        w_2 client = RemoteDataModule.INSTANCE.provideOkHttpClient(builder);
        G7_2.b(client);
        return client;
    }
}
