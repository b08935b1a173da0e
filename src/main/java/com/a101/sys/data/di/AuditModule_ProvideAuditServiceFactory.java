/*
 * Obtains an AuditService by taking a Retrofit from its provider and passing it to
 * AuditModule.provideAuditService. get() does this on each call, and the static method can be
 * called directly with a Retrofit already in hand.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.AuditService;

public final class AuditModule_ProvideAuditServiceFactory implements Factory {
  private final AuditModule module;

  private final Provider retrofitProvider;

  public AuditModule_ProvideAuditServiceFactory(AuditModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuditService get() {
    return provideAuditService(module, (Retrofit) retrofitProvider.get());
  }

  public static AuditModule_ProvideAuditServiceFactory create(AuditModule module,
      Provider retrofitProvider) {
    return new AuditModule_ProvideAuditServiceFactory(module, retrofitProvider);
  }

  public static AuditService provideAuditService(AuditModule instance, Retrofit retrofit) {
    AuditService service = instance.provideAuditService(retrofit);
    // A null service from the module stops here with a NullPointerException instead of reaching
    // callers.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
