/*
 * Assembles Retrofit from three collaborators held as providers: an OkHttpClient, a Gson converter
 * factory and a scalars converter factory. get() resolves all three and passes them to
 * RemoteDataModule.provideRetrofit, and the static variant lets callers supply the objects
 * directly. If the module returns a null Retrofit, an exception is thrown here, so it never
 * reaches the services built on it.
 */
package com.a101.sys.data.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public RemoteDataModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is requested before either converter
    // factory. Nothing here caches the resulting Retrofit.
    return provideRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static RemoteDataModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new RemoteDataModule_ProvideRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    Retrofit retrofit = RemoteDataModule.INSTANCE.provideRetrofit(okHttpClient, gsonConverterFactory, scalarsConverterFactory);
    // checkNotNull throws NullPointerException when the module returns null, so the failure
    // surfaces at injection time.
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
