package com.a101.sys.data.di;

import com.a101.sys.data.local.DataStoreManager;

import w6.G7_2;

/**
 * Builds the auth interceptor from a data store manager that is fetched from the provider on every
 * get().
 */
public final class RemoteDataModule_ProvideAuthInterceptorFactory implements sb.a_2 {
    private final sb.a_2 dataStoreManagerProvider;

    public RemoteDataModule_ProvideAuthInterceptorFactory(sb.a_2 dataStoreManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    public static RemoteDataModule_ProvideAuthInterceptorFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideAuthInterceptorFactory(provider);
    }

    @Override
    public AuthInterceptor get() {
        // Any provider fits the field's type, so a wrong one is caught only here, as a
        // ClassCastException on this cast.
        return provideAuthInterceptor((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static AuthInterceptor provideAuthInterceptor(DataStoreManager dataStoreManager) {
        AuthInterceptor interceptor = RemoteDataModule.INSTANCE.provideAuthInterceptor(dataStoreManager);
        G7_2.b(interceptor);
        return interceptor;
    }
}
