/*
 * Builds TokenAuthenticator for Dagger from a Context, a DataStoreManager, a refresh service and
 * an ActivityEventManager. get resolves three of these right away through their providers. The
 * refresh service is instead passed as a dagger Lazy, so it is not created while the authenticator
 * is built. Each get still constructs a new TokenAuthenticator.
 */
package com.a101.sys.data.remote.utils;

import android.content.Context;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.managers.ActivityEventManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider dataStoreManagerProvider;

  /**
   * Unlike the other three providers, get never calls this one directly. It is handed to
   * DoubleCheck.lazy, so nothing is fetched from it until the authenticator asks for the refresh
   * service.
   */
  private final Provider refreshApiServiceProvider;

  private final Provider activityEventManagerProvider;

  public TokenAuthenticator_Factory(Provider contextProvider,
      Provider dataStoreManagerProvider,
      Provider refreshApiServiceProvider,
      Provider activityEventManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.refreshApiServiceProvider = refreshApiServiceProvider;
    this.activityEventManagerProvider = activityEventManagerProvider;
  }

  /**
   * Once the authenticator first calls get on the Lazy, DoubleCheck keeps the result, so later
   * calls on that Lazy reuse it. A new wrapper is made for each TokenAuthenticator built here.
   */
  @Override
  public TokenAuthenticator get() {
    // Reuse the provider when it is already lazy, otherwise wrap it
    return newInstance((Context) contextProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(),
        DoubleCheck.lazy(refreshApiServiceProvider),
        (ActivityEventManager) activityEventManagerProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider contextProvider,
      Provider dataStoreManagerProvider,
      Provider refreshApiServiceProvider,
      Provider activityEventManagerProvider) {
    return new TokenAuthenticator_Factory(contextProvider, dataStoreManagerProvider, refreshApiServiceProvider, activityEventManagerProvider);
  }

  /**
   * The refresh service arrives as a raw Lazy, so its type is not checked here; a wrong binding
   * surfaces only when the authenticator reads it.
   */
  public static TokenAuthenticator newInstance(Context context, DataStoreManager dataStoreManager,
      Lazy refreshApiService,
      ActivityEventManager activityEventManager) {
    return new TokenAuthenticator(context, dataStoreManager, refreshApiService, activityEventManager);
  }
}
