/*
 * Makes UserRemoteDataSourceImpl objects for Dagger. Each get asks the provider for a UserService
 * and hands it to newInstance, which constructs a new data source every time.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRemoteDataSourceImpl_Factory implements Factory {
  private final Provider userServiceProvider;

  public UserRemoteDataSourceImpl_Factory(Provider userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    // With a raw provider, this cast is where a wrong binding surfaces, as a ClassCastException at
    // get time rather than at create time.
    return newInstance((UserService) userServiceProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(Provider userServiceProvider) {
    return new UserRemoteDataSourceImpl_Factory(userServiceProvider);
  }

  public static UserRemoteDataSourceImpl newInstance(UserService userService) {
    return new UserRemoteDataSourceImpl(userService);
  }
}
