package com.a101.sys.data.di;

import kc.w_2;

import w6.G7_2;

import yc.b_2;

/**
 * Takes only the logging and chucker interceptors. No AuthInterceptor is passed to the module for
 * this client.
 */
public final class RemoteDataModule_ProvideNoAuthOkHttpClientFactory implements sb.a_2 {
    private final sb.a_2 httpLoggingInterceptorProvider;
    private final sb.a_2 chuckerInterceptorProvider;

    public RemoteDataModule_ProvideNoAuthOkHttpClientFactory(sb.a_2 httpLoggingInterceptorProvider, sb.a_2 chuckerInterceptorProvider) {
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    }

    public static RemoteDataModule_ProvideNoAuthOkHttpClientFactory create(sb.a_2 httpLoggingInterceptorProvider, sb.a_2 chuckerInterceptorProvider) {
        return new RemoteDataModule_ProvideNoAuthOkHttpClientFactory(httpLoggingInterceptorProvider, chuckerInterceptorProvider);
    }

    @Override
    public w_2 get() {
        // The logging interceptor is yc.b_2 and the chucker one is l5.b_2. The simple names match,
        // so the casts must keep their package prefixes.
        return provideNoAuthOkHttpClient((b_2) this.httpLoggingInterceptorProvider.get(), (l5.b_2) this.chuckerInterceptorProvider.get());
    }

    public static w_2 provideNoAuthOkHttpClient(b_2 httpLoggingInterceptor, l5.b_2 chuckerInterceptor) {
        w_2 client = RemoteDataModule.INSTANCE.provideNoAuthOkHttpClient(httpLoggingInterceptor, chuckerInterceptor);
        G7_2.b(client);
        return client;
    }
}
