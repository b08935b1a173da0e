/*
 * Wraps a Gson from the held provider into a GsonConverterFactory via RemoteDataModule.INSTANCE,
 * with a null check. This converter is one of the inputs the no-auth Retrofit factory takes.
 */
package com.a101.sys.data.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RemoteDataModule_ProvideGsonConverterFactoryFactory implements Factory {
    private final Provider gsonProvider;

    public RemoteDataModule_ProvideGsonConverterFactoryFactory(Provider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static RemoteDataModule_ProvideGsonConverterFactoryFactory create(Provider provider) {
        return new RemoteDataModule_ProvideGsonConverterFactoryFactory(provider);
    }

    @Override
    public GsonConverterFactory get() {
        // Every call asks the provider for a Gson. Whether the same Gson is reused depends on that
        // binding, not on this class.
        return provideGsonConverterFactory((Gson) this.gsonProvider.get());
    }

    /**
     * Static so callers holding a Gson can get the checked converter without a factory instance.
     */
    public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        GsonConverterFactory converterFactory = RemoteDataModule.INSTANCE.provideGsonConverterFactory(gson);
        Preconditions.checkNotNullFromProvides(converterFactory);
        return converterFactory;
    }
}
