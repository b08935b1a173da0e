/*
 * Supplies an AccountService by taking a Retrofit from the held provider and passing it to
 * RemoteDataModule.INSTANCE. The result is null-checked before it is returned.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.AccountService;

public final class RemoteDataModule_ProvideAccountServiceFactory implements Factory {
    /**
     * Raw Provider, so get() casts what it returns to Retrofit; any other object fails there with
     * ClassCastException.
     */
    private final Provider retrofitProvider;

    public RemoteDataModule_ProvideAccountServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideAccountServiceFactory create(Provider provider) {
        return new RemoteDataModule_ProvideAccountServiceFactory(provider);
    }

    @Override
    public AccountService get() {
        // No result is cached here, so every get() asks the provider for a Retrofit again and
        // calls the module again.
        return provideAccountService((Retrofit) this.retrofitProvider.get());
    }

    public static AccountService provideAccountService(Retrofit retrofit) {
        AccountService service = RemoteDataModule.INSTANCE.provideAccountService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
