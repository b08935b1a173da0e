/*
 * Turns an OkHttpClient.Builder from the held provider into a client through
 * RemoteDataModule.INSTANCE, rejecting null. The builder comes from the builder factory, which
 * wires in the interceptors and the authenticator.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RemoteDataModule_ProvideOkHttpClientFactory implements Factory {
    private final Provider okhttpBuilderProvider;

    public RemoteDataModule_ProvideOkHttpClientFactory(Provider okhttpBuilderProvider) {
        this.okhttpBuilderProvider = okhttpBuilderProvider;
    }

    public static RemoteDataModule_ProvideOkHttpClientFactory create(Provider provider) {
        return new RemoteDataModule_ProvideOkHttpClientFactory(provider);
    }

    @Override
    public OkHttpClient get() {
        // The builder is fetched on every get(). Whether it is a fresh object or a shared mutable
        // one depends on that binding.
        return provideOkHttpClient((OkHttpClient.Builder) this.okhttpBuilderProvider.get());
    }

    /**
     * Static variant for callers that already have a configured builder.
     */
    public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        OkHttpClient client = RemoteDataModule.INSTANCE.provideOkHttpClient(builder);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
