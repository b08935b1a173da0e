package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.AnnouncementService;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AnnouncementService through the module from the value held by retrofitProvider, cast
 * to V_2.
 */
public final class AnnouncementModule_ProvideAnnouncementServiceFactory implements a_2 {
  private final AnnouncementModule module;

  private final a_2 retrofitProvider;

  public AnnouncementModule_ProvideAnnouncementServiceFactory(AnnouncementModule module,
      a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementService get() {
    return provideAnnouncementService(module, (V_2) retrofitProvider.get());
  }

  public static AnnouncementModule_ProvideAnnouncementServiceFactory create(
      AnnouncementModule module, a_2 retrofitProvider) {
    return new AnnouncementModule_ProvideAnnouncementServiceFactory(module, retrofitProvider);
  }

  public static AnnouncementService provideAnnouncementService(AnnouncementModule instance,
      V_2 retrofit) {
    // Passed through G7_2.b before return; the returned reference is the module's.
    AnnouncementService service = instance.provideAnnouncementService(retrofit);
    G7_2.b(service);
    return service;
  }
}
