/*
 * Obtains a ConnectivityManager for the Context that the held provider supplies, via
 * RemoteDataModule.INSTANCE. The result is null-checked, so a missing system service surfaces here
 * instead of at the point of use.
 */
package com.a101.sys.data.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteDataModule_ProvideConnectivityServiceFactory implements Factory {
    private final Provider contextProvider;

    public RemoteDataModule_ProvideConnectivityServiceFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RemoteDataModule_ProvideConnectivityServiceFactory create(Provider provider) {
        return new RemoteDataModule_ProvideConnectivityServiceFactory(provider);
    }

    @Override
    public ConnectivityManager get() {
        // The provider is queried on every call. The resulting manager is only as shared as the
        // Context binding and the module make it.
        return provideConnectivityService((Context) this.contextProvider.get());
    }

    public static ConnectivityManager provideConnectivityService(Context context) {
        ConnectivityManager manager = RemoteDataModule.INSTANCE.provideConnectivityService(context);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
