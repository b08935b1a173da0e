/*
 * Builds a coil ImageLoaderFactory from a Context and an OkHttpClient, each pulled from its own
 * provider when get() runs. RemoteDataModule.INSTANCE does the building, and a null result is
 * rejected. Images can therefore be fetched with an OkHttpClient that comes from the dependency
 * graph.
 */
package com.a101.sys.data.di;

import coil.ImageLoaderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import android.content.Context;

public final class RemoteDataModule_ProvideImageLoaderFactory implements Factory {
    private final Provider contextProvider;
    /**
     * Holds the OkHttpClient provider; which client it yields (the authenticated or the no-auth
     * one) is decided by whoever calls create().
     */
    private final Provider okHttpClientProvider;

    /**
     * Both providers share type Provider. Passing them in the wrong order compiles but fails with
     * ClassCastException when get() casts them.
     */
    public RemoteDataModule_ProvideImageLoaderFactory(Provider contextProvider, Provider okHttpClientProvider) {
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RemoteDataModule_ProvideImageLoaderFactory create(Provider contextProvider, Provider okHttpClientProvider) {
        return new RemoteDataModule_ProvideImageLoaderFactory(contextProvider, okHttpClientProvider);
    }

    @Override
    public ImageLoaderFactory get() {
        // Context is fetched and cast before the client, so a bad Context binding fails first and
        // the client provider is not queried.
        return provideImageLoader((Context) this.contextProvider.get(), (OkHttpClient) this.okHttpClientProvider.get());
    }

    /**
     * Static so a caller holding both values gets a checked ImageLoaderFactory without this
     * factory.
     */
    public static ImageLoaderFactory provideImageLoader(Context context, OkHttpClient okHttpClient) {
        ImageLoaderFactory imageLoader = RemoteDataModule.INSTANCE.provideImageLoader(context, okHttpClient);
        Preconditions.checkNotNullFromProvides(imageLoader);
        return imageLoader;
    }
}
