package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.UserService;

import w6.G7_2;

/**
 * Makes a UserService through the module from the value the retrofit provider yields.
 */
public final class UserModule_ProvideUserServiceFactory implements sb.a_2 {
  private final UserModule module;

  private final sb.a_2 retrofitProvider;

  public UserModule_ProvideUserServiceFactory(UserModule module,
      sb.a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads the provider on each call. Its value must be a V_2, or the cast throws.
   */
  @Override
  public UserService get() {
    return provideUserService(module, (V_2) retrofitProvider.get());
  }

  public static UserModule_ProvideUserServiceFactory create(UserModule module,
      sb.a_2 retrofitProvider) {
    return new UserModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /**
   * The result passes through G7_2.b before it is returned.
   */
  public static UserService provideUserService(UserModule instance, V_2 retrofit) {
    UserService service = instance.provideUserService(retrofit);
    G7_2.b(service);
    return service;
  }
}
