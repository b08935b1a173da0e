package com.a101.sys.data.di;

import android.content.Context;
import android.net.ConnectivityManager;

import w6.G7_2;

/**
 * Obtains the ConnectivityManager through the module, using a context fetched from the provider on
 * each get(). Nothing is cached here.
 */
public final class RemoteDataModule_ProvideConnectivityServiceFactory implements sb.a_2 {
    private final sb.a_2 contextProvider;

    public RemoteDataModule_ProvideConnectivityServiceFactory(sb.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RemoteDataModule_ProvideConnectivityServiceFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideConnectivityServiceFactory(provider);
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityService((Context) this.contextProvider.get());
    }

    public static ConnectivityManager provideConnectivityService(Context context) {
        ConnectivityManager manager = RemoteDataModule.INSTANCE.provideConnectivityService(context);
        G7_2.b(manager);
        return manager;
    }
}
