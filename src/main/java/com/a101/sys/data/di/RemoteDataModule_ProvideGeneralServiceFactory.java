/*
 * Produces a GeneralService from a Retrofit that the held provider supplies, through
 * RemoteDataModule.INSTANCE. A null result is rejected.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.GeneralService;

public final class RemoteDataModule_ProvideGeneralServiceFactory implements Factory {
    /**
     * Raw Provider; the object it returns must be a Retrofit, or the cast in get() throws
     * ClassCastException.
     */
    private final Provider retrofitProvider;

    public RemoteDataModule_ProvideGeneralServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideGeneralServiceFactory create(Provider provider) {
        return new RemoteDataModule_ProvideGeneralServiceFactory(provider);
    }

    @Override
    public GeneralService get() {
        return provideGeneralService((Retrofit) this.retrofitProvider.get());
    }

    public static GeneralService provideGeneralService(Retrofit retrofit) {
        GeneralService service = RemoteDataModule.INSTANCE.provideGeneralService(retrofit);
        // Guards against the module returning null by throwing NullPointerException, so the
        // service is never null for callers.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
