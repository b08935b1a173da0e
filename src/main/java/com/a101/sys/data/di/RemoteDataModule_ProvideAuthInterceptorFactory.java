/*
 * Builds the AuthInterceptor from a DataStoreManager fetched from the held provider each time
 * get() runs. The module object RemoteDataModule.INSTANCE creates the interceptor, and a null
 * result is rejected.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteDataModule_ProvideAuthInterceptorFactory implements Factory {
    /**
     * Kept as a raw Provider and cast in get(), so a provider of a different type compiles but
     * fails at runtime.
     */
    private final Provider dataStoreManagerProvider;

    public RemoteDataModule_ProvideAuthInterceptorFactory(Provider dataStoreManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    public static RemoteDataModule_ProvideAuthInterceptorFactory create(Provider provider) {
        return new RemoteDataModule_ProvideAuthInterceptorFactory(provider);
    }

    @Override
    public AuthInterceptor get() {
        return provideAuthInterceptor((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static AuthInterceptor provideAuthInterceptor(DataStoreManager dataStoreManager) {
        AuthInterceptor interceptor = RemoteDataModule.INSTANCE.provideAuthInterceptor(dataStoreManager);
        // Dagger's check throws NullPointerException when the module returns null, so no caller
        // ever receives a null interceptor.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
