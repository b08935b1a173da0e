/*
 * Turns a UserService into a UserRemoteDataSource through a UserModule. The constructor and create
 * only store the module and the provider. Each call to get() reads the provider and casts the
 * value. It then passes the value to the static provideUserRemoteDataSource, which lets the module
 * build the source and rejects a null result.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.UserService;
import com.a101.sys.data.remote.source.UserRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserModule_ProvideUserRemoteDataSourceFactory implements Factory {
  private final UserModule module;

  /**
   * Raw Provider, so its value has no static type and is cast in get().
   */
  private final Provider userServiceProvider;

  public UserModule_ProvideUserRemoteDataSourceFactory(UserModule module,
      Provider userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The provider is read again on every call and nothing is cached, so repeated calls hand back
    // whatever the module returns each time. A value that is not a UserService makes the cast
    // throw ClassCastException.
    return provideUserRemoteDataSource(module, (UserService) userServiceProvider.get());
  }

  public static UserModule_ProvideUserRemoteDataSourceFactory create(UserModule module,
      Provider userServiceProvider) {
    return new UserModule_ProvideUserRemoteDataSourceFactory(module, userServiceProvider);
  }

  /**
   * Static, so a source can be made from a given module and service without a factory. The result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UserRemoteDataSource provideUserRemoteDataSource(UserModule instance,
      UserService userService) {
    UserRemoteDataSource source = instance.provideUserRemoteDataSource(userService);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
