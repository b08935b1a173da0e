/*
 * Builds a Retrofit from an OkHttpClient and a GsonConverterFactory through the
 * WorkFlowModule.INSTANCE singleton rather than through a stored module instance. get() reads both
 * providers on each call, casts their values and passes them to the static provideRetrofit, which
 * delegates to the singleton and refuses null.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class WorkFlowModule_ProvideRetrofitFactory implements Factory {
  /**
   * Raw Provider, cast to OkHttpClient in get().
   */
  private final Provider okHttpClientProvider;

  /**
   * Raw Provider, cast to GsonConverterFactory in get().
   */
  private final Provider gsonConverterFactoryProvider;

  public WorkFlowModule_ProvideRetrofitFactory(
      Provider okHttpClientProvider,
      Provider gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read first, then the converter provider. A wrong type from either
    // throws ClassCastException, and no Retrofit is cached between calls.
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get(), (GsonConverterFactory) gsonConverterFactoryProvider.get());
  }

  public static WorkFlowModule_ProvideRetrofitFactory create(
      Provider okHttpClientProvider,
      Provider gsonConverterFactoryProvider) {
    return new WorkFlowModule_ProvideRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    Retrofit retrofit = WorkFlowModule.INSTANCE.provideRetrofit(okHttpClient, gsonConverterFactory);
    // Throws NullPointerException if the singleton module returned null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
