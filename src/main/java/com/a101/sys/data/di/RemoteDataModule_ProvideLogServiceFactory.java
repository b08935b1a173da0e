/*
 * Creates a LogService from a Retrofit supplied by the held provider, using
 * RemoteDataModule.INSTANCE. A null result is rejected.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.LogService;

public final class RemoteDataModule_ProvideLogServiceFactory implements Factory {
    /**
     * Raw Provider, cast to Retrofit in get(); an object of the wrong type fails there at runtime.
     */
    private final Provider retrofitProvider;

    public RemoteDataModule_ProvideLogServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideLogServiceFactory create(Provider provider) {
        return new RemoteDataModule_ProvideLogServiceFactory(provider);
    }

    @Override
    public LogService get() {
        return provideLogService((Retrofit) this.retrofitProvider.get());
    }

    public static LogService provideLogService(Retrofit retrofit) {
        LogService service = RemoteDataModule.INSTANCE.provideLogService(retrofit);
        // Throws NullPointerException when the module yields null, so injected LogService fields
        // are never null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
