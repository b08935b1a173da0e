package com.a101.sys.data.di;

import Q3.g_2;

import android.content.Context;

import kc.w_2;

import w6.G7_2;

public final class RemoteDataModule_ProvideImageLoaderFactory implements sb.a_2 {
    private final sb.a_2 contextProvider;
    private final sb.a_2 okHttpClientProvider;

    /**
     * Both providers share type sb.a_2. Passing them in the wrong order compiles but fails with
     * ClassCastException when get() casts them.
     */
    public RemoteDataModule_ProvideImageLoaderFactory(sb.a_2 contextProvider, sb.a_2 okHttpClientProvider) {
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RemoteDataModule_ProvideImageLoaderFactory create(sb.a_2 contextProvider, sb.a_2 okHttpClientProvider) {
        return new RemoteDataModule_ProvideImageLoaderFactory(contextProvider, okHttpClientProvider);
    }

    @Override
    public g_2 get() {
        // The context is read before the client, and both are fetched again on every get().
        return provideImageLoader((Context) this.contextProvider.get(), (w_2) this.okHttpClientProvider.get());
    }

    public static g_2 provideImageLoader(Context context, w_2 okHttpClient) {
        g_2 imageLoader = RemoteDataModule.INSTANCE.provideImageLoader(context, okHttpClient);
        G7_2.b(imageLoader);
        return imageLoader;
    }
}
