package com.a101.sys.data.di;

import Ic.V_2;

import Kc.c_2;

import kc.w_2;

import w6.G7_2;

/**
 * Builds a retrofit from the client, gson converter factory and scalars converter factory
 * providers, taken in that order on every get().
 */
public final class RemoteDataModule_ProvideNoAuthRetrofitFactory implements sb.a_2 {
    private final sb.a_2 okHttpClientProvider;
    private final sb.a_2 gsonConverterFactoryProvider;
    private final sb.a_2 scalarsConverterFactoryProvider;

    /**
     * The three providers share one type, so argument order is checked only by the casts in get(),
     * which throw ClassCastException on a mix-up.
     */
    public RemoteDataModule_ProvideNoAuthRetrofitFactory(sb.a_2 okHttpClientProvider, sb.a_2 gsonConverterFactoryProvider, sb.a_2 scalarsConverterFactoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    }

    public static RemoteDataModule_ProvideNoAuthRetrofitFactory create(sb.a_2 okHttpClientProvider, sb.a_2 gsonConverterFactoryProvider, sb.a_2 scalarsConverterFactoryProvider) {
        return new RemoteDataModule_ProvideNoAuthRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
    }

    @Override
    public V_2 get() {
        return provideNoAuthRetrofit((w_2) this.okHttpClientProvider.get(), (Jc.a_2) this.gsonConverterFactoryProvider.get(), (c_2) this.scalarsConverterFactoryProvider.get());
    }

    public static V_2 provideNoAuthRetrofit(w_2 okHttpClient, Jc.a_2 gsonConverterFactory, c_2 scalarsConverterFactory) {
        V_2 retrofit = RemoteDataModule.INSTANCE.provideNoAuthRetrofit(okHttpClient, gsonConverterFactory, scalarsConverterFactory);
        G7_2.b(retrofit);
        return retrofit;
    }
}
