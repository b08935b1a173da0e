/*
 * Provides a MediaGatewayService that RemoteDataModule.INSTANCE builds from a Retrofit taken from
 * the held provider. The result is null-checked.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.MediaGatewayService;

public final class RemoteDataModule_ProvideMediaGatewayServiceFactory implements Factory {
    /**
     * The Retrofit provider chosen in create() decides which client and converters the service
     * uses.
     */
    private final Provider retrofitProvider;

    public RemoteDataModule_ProvideMediaGatewayServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideMediaGatewayServiceFactory create(Provider provider) {
        return new RemoteDataModule_ProvideMediaGatewayServiceFactory(provider);
    }

    @Override
    public MediaGatewayService get() {
        // Nothing is cached; each get() asks the provider for a Retrofit again and calls the
        // module again.
        return provideMediaGatewayService((Retrofit) this.retrofitProvider.get());
    }

    public static MediaGatewayService provideMediaGatewayService(Retrofit retrofit) {
        MediaGatewayService service = RemoteDataModule.INSTANCE.provideMediaGatewayService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
