/*
 * Supplies an AccountService through the module's provideRefreshAccountService, using a Retrofit
 * from the held provider. It yields the same type as the plain account-service factory but comes
 * from a separate module method.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.AccountService;

public final class RemoteDataModule_ProvideRefreshAccountServiceFactory implements Factory {
    /**
     * The Retrofit this provider supplies determines which client the refresh service sends its
     * calls through.
     */
    private final Provider retrofitProvider;

    public RemoteDataModule_ProvideRefreshAccountServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideRefreshAccountServiceFactory create(Provider provider) {
        return new RemoteDataModule_ProvideRefreshAccountServiceFactory(provider);
    }

    @Override
    public AccountService get() {
        return provideRefreshAccountService((Retrofit) this.retrofitProvider.get());
    }

    public static AccountService provideRefreshAccountService(Retrofit retrofit) {
        AccountService service = RemoteDataModule.INSTANCE.provideRefreshAccountService(retrofit);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
