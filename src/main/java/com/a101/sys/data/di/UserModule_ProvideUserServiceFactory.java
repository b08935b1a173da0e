package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.UserService;

/**
 * Makes a UserService through the module from the value the retrofit provider yields.
 */
public final class UserModule_ProvideUserServiceFactory implements Factory {
  private final UserModule module;

  private final Provider retrofitProvider;

  public UserModule_ProvideUserServiceFactory(UserModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads the provider on each call. Its value must be a Retrofit, or the cast throws.
   */
  @Override
  public UserService get() {
    return provideUserService(module, (Retrofit) retrofitProvider.get());
  }

  public static UserModule_ProvideUserServiceFactory create(UserModule module,
      Provider retrofitProvider) {
    return new UserModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UserService provideUserService(UserModule instance, Retrofit retrofit) {
    UserService service = instance.provideUserService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
