/*
 * Builds an OkHttpClient from just two interceptors, a logging one and a Chucker one, both pulled
 * from providers on each get(). Its inputs differ from the authenticated chain: it takes neither
 * an AuthInterceptor nor a TokenAuthenticator, and it is not built from the OkHttpClient.Builder
 * binding. RemoteDataModule.INSTANCE assembles the client, and a null result is rejected.
 */
package com.a101.sys.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteDataModule_ProvideNoAuthOkHttpClientFactory implements Factory {
    /**
     * Both fields are raw Providers. The constructor takes the logging provider first and the
     * Chucker provider second, and swapping them still compiles.
     */
    private final Provider httpLoggingInterceptorProvider;
    private final Provider chuckerInterceptorProvider;

    public RemoteDataModule_ProvideNoAuthOkHttpClientFactory(Provider httpLoggingInterceptorProvider, Provider chuckerInterceptorProvider) {
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    }

    /**
     * The argument order must match the constructor: logging interceptor provider, then Chucker
     * interceptor provider.
     */
    public static RemoteDataModule_ProvideNoAuthOkHttpClientFactory create(Provider httpLoggingInterceptorProvider, Provider chuckerInterceptorProvider) {
        return new RemoteDataModule_ProvideNoAuthOkHttpClientFactory(httpLoggingInterceptorProvider, chuckerInterceptorProvider);
    }

    @Override
    public OkHttpClient get() {
        // The logging interceptor is HttpLoggingInterceptor and the chucker one is
        // ChuckerInterceptor.
        return provideNoAuthOkHttpClient((HttpLoggingInterceptor) this.httpLoggingInterceptorProvider.get(), (ChuckerInterceptor) this.chuckerInterceptorProvider.get());
    }

    /**
     * Static form for callers that already hold both interceptors; it keeps the null check.
     */
    public static OkHttpClient provideNoAuthOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
        OkHttpClient client = RemoteDataModule.INSTANCE.provideNoAuthOkHttpClient(httpLoggingInterceptor, chuckerInterceptor);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
