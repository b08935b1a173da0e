package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.UserService;

import sb.a_2;

public final class UserRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 userServiceProvider;

  public UserRemoteDataSourceImpl_Factory(a_2 userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    return newInstance((UserService) userServiceProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(a_2 userServiceProvider) {
    return new UserRemoteDataSourceImpl_Factory(userServiceProvider);
  }

  public static UserRemoteDataSourceImpl newInstance(UserService userService) {
    return new UserRemoteDataSourceImpl(userService);
  }
}
