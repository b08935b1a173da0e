package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.KvkkService;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the KVKK service from the retrofitProvider value through KvkkModule. This class holds
 * no service between calls.
 */
public final class KvkkModule_ProvideKvkkServiceFactory implements a_2<KvkkService> {
  private final a_2<V_2> retrofitProvider;

  public KvkkModule_ProvideKvkkServiceFactory(a_2<V_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KvkkService get() {
    // The provider is resolved on every call.
    return provideKvkkService(retrofitProvider.get());
  }

  public static KvkkModule_ProvideKvkkServiceFactory create(a_2<V_2> retrofitProvider) {
    return new KvkkModule_ProvideKvkkServiceFactory(retrofitProvider);
  }

  public static KvkkService provideKvkkService(V_2 retrofit) {
    KvkkService service = KvkkModule.INSTANCE.provideKvkkService(retrofit);
    G7_2.b(service);
    return service;
  }
}
