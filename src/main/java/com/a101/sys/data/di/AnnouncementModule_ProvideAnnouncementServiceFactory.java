/*
 * Gives Dagger an AnnouncementService made by AnnouncementModule from a Retrofit instance. The
 * constructor and create() only store the module and the Retrofit provider. get() obtains
 * Retrofit, casts it, and delegates to the static helper, so the null check lives in one place.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.AnnouncementService;

/**
 * Builds an AnnouncementService through the module from the value held by retrofitProvider, cast
 * to Retrofit.
 */
public final class AnnouncementModule_ProvideAnnouncementServiceFactory implements Factory {
  private final AnnouncementModule module;

  /**
   * Queried only in get(); a value that is not a Retrofit fails the cast with ClassCastException.
   */
  private final Provider retrofitProvider;

  public AnnouncementModule_ProvideAnnouncementServiceFactory(AnnouncementModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementService get() {
    // Each call asks the provider again and builds through the module anew, since this class holds
    // no cached service.
    return provideAnnouncementService(module, (Retrofit) retrofitProvider.get());
  }

  public static AnnouncementModule_ProvideAnnouncementServiceFactory create(
      AnnouncementModule module, Provider retrofitProvider) {
    return new AnnouncementModule_ProvideAnnouncementServiceFactory(module, retrofitProvider);
  }

  public static AnnouncementService provideAnnouncementService(AnnouncementModule instance,
      Retrofit retrofit) {
    // Passed through Preconditions.checkNotNullFromProvides before return; the returned reference is the module's.
    AnnouncementService service = instance.provideAnnouncementService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
