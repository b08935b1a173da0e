/*
 * Creates the Retrofit used for no-auth calls from three inputs: an OkHttpClient, a
 * GsonConverterFactory and a ScalarsConverterFactory. get() pulls each one from its provider,
 * casts it, and passes them in that order to RemoteDataModule.INSTANCE. A null result is rejected.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RemoteDataModule_ProvideNoAuthRetrofitFactory implements Factory {
    /**
     * Only its cast ties this to OkHttpClient; which client it supplies, presumably the no-auth
     * one, is fixed where create() is called.
     */
    private final Provider okHttpClientProvider;
    /**
     * The Gson and Scalars converter providers are both raw Providers, so swapping them compiles.
     * The cast in get() then throws ClassCastException.
     */
    private final Provider gsonConverterFactoryProvider;
    private final Provider scalarsConverterFactoryProvider;

    public RemoteDataModule_ProvideNoAuthRetrofitFactory(Provider okHttpClientProvider, Provider gsonConverterFactoryProvider, Provider scalarsConverterFactoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    }

    public static RemoteDataModule_ProvideNoAuthRetrofitFactory create(Provider okHttpClientProvider, Provider gsonConverterFactoryProvider, Provider scalarsConverterFactoryProvider) {
        return new RemoteDataModule_ProvideNoAuthRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
    }

    @Override
    public Retrofit get() {
        // Each call queries all three providers again, client first. A failing provider or cast
        // stops the call before the module runs.
        return provideNoAuthRetrofit((OkHttpClient) this.okHttpClientProvider.get(), (GsonConverterFactory) this.gsonConverterFactoryProvider.get(), (ScalarsConverterFactory) this.scalarsConverterFactoryProvider.get());
    }

    /**
     * Static so a caller holding all three pieces gets a checked Retrofit directly.
     */
    public static Retrofit provideNoAuthRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, ScalarsConverterFactory scalarsConverterFactory) {
        Retrofit retrofit = RemoteDataModule.INSTANCE.provideNoAuthRetrofit(okHttpClient, gsonConverterFactory, scalarsConverterFactory);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
