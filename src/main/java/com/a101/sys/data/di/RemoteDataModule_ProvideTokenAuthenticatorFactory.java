/*
 * Wires a TokenAuthenticator from the application Context, DataStoreManager, ActivityEventManager
 * and a refresh API service passed in as a Lazy. get() resolves the three direct dependencies
 * eagerly but wraps the refresh provider with DoubleCheck.lazy. That provider is therefore only
 * asked for its value when the Lazy's get() is first called, and the value is cached after that.
 * RemoteDataModule performs the actual construction, and a null authenticator raises an exception
 * here.
 */
package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.utils.TokenAuthenticator;
import com.a101.sys.managers.ActivityEventManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideTokenAuthenticatorFactory implements Provider<TokenAuthenticator> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Raw Provider: its value's type is not checked in this class and passes to the module as a raw
   * Lazy.
   */
  private final Provider refreshApiServiceProvider;

  private final Provider<ActivityEventManager> activityEventManagerProvider;

  public RemoteDataModule_ProvideTokenAuthenticatorFactory(Provider<Context> appContextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider refreshApiServiceProvider,
      Provider<ActivityEventManager> activityEventManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.refreshApiServiceProvider = refreshApiServiceProvider;
    this.activityEventManagerProvider = activityEventManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // A new Lazy is made on every get(), so each authenticator caches its own refresh service
    // instead of sharing one with other authenticators.
    return provideTokenAuthenticator(appContextProvider.get(), dataStoreManagerProvider.get(), DoubleCheck.lazy(refreshApiServiceProvider), activityEventManagerProvider.get());
  }

  public static RemoteDataModule_ProvideTokenAuthenticatorFactory create(
      Provider<Context> appContextProvider, Provider<DataStoreManager> dataStoreManagerProvider,
      Provider refreshApiServiceProvider,
      Provider<ActivityEventManager> activityEventManagerProvider) {
    return new RemoteDataModule_ProvideTokenAuthenticatorFactory(appContextProvider, dataStoreManagerProvider, refreshApiServiceProvider, activityEventManagerProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(Context appContext,
      DataStoreManager dataStoreManager, Lazy refreshApiService,
      ActivityEventManager activityEventManager) {
    TokenAuthenticator authenticator = RemoteDataModule.INSTANCE.provideTokenAuthenticator(appContext, dataStoreManager, refreshApiService, activityEventManager);
    Preconditions.checkNotNull(authenticator);
    return authenticator;
  }
}
