package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.AuditService;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AuditService from the value supplied as retrofit. Nothing is stored, so each get()
 * calls the module again.
 */
public final class AuditModule_ProvideAuditServiceFactory implements a_2 {
  private final AuditModule module;

  private final a_2 retrofitProvider;

  public AuditModule_ProvideAuditServiceFactory(AuditModule module,
      a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuditService get() {
    return provideAuditService(module, (V_2) retrofitProvider.get());
  }

  public static AuditModule_ProvideAuditServiceFactory create(AuditModule module,
      a_2 retrofitProvider) {
    return new AuditModule_ProvideAuditServiceFactory(module, retrofitProvider);
  }

  public static AuditService provideAuditService(AuditModule instance, V_2 retrofit) {
    AuditService service = instance.provideAuditService(retrofit);
    G7_2.b(service);
    return service;
  }
}
