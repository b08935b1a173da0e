package com.a101.sys.data.di;

import Ic.V_2;

import kc.w_2;

import w6.G7_2;

/**
 * Holds no module, because provideRetrofit goes through WorkFlowModule.INSTANCE. It needs an HTTP
 * client provider and a converter factory provider.
 */
public final class WorkFlowModule_ProvideRetrofitFactory implements sb.a_2 {
  private final sb.a_2 okHttpClientProvider;

  private final sb.a_2 gsonConverterFactoryProvider;

  public WorkFlowModule_ProvideRetrofitFactory(
      sb.a_2 okHttpClientProvider,
      sb.a_2 gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * The client provider is read before the converter provider. Each must yield its cast type.
   */
  @Override
  public V_2 get() {
    return provideRetrofit((w_2) okHttpClientProvider.get(), (Jc.a_2) gsonConverterFactoryProvider.get());
  }

  public static WorkFlowModule_ProvideRetrofitFactory create(
      sb.a_2 okHttpClientProvider,
      sb.a_2 gsonConverterFactoryProvider) {
    return new WorkFlowModule_ProvideRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * The result passes through G7_2.b before it is returned.
   */
  public static V_2 provideRetrofit(w_2 okHttpClient,
      Jc.a_2 gsonConverterFactory) {
    V_2 retrofit = WorkFlowModule.INSTANCE.provideRetrofit(okHttpClient, gsonConverterFactory);
    G7_2.b(retrofit);
    return retrofit;
  }
}
