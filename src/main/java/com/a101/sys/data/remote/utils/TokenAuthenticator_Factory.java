package com.a101.sys.data.remote.utils;

import android.content.Context;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.managers.ActivityEventManager;

import java.util.Objects;

import sb.a_2;

public final class TokenAuthenticator_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 daoProvider;

  private final a_2 refreshApiServiceProvider;

  private final a_2 activityEventManagerProvider;

  public TokenAuthenticator_Factory(a_2 contextProvider,
      a_2 daoProvider,
      a_2 refreshApiServiceProvider,
      a_2 activityEventManagerProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.refreshApiServiceProvider = refreshApiServiceProvider;
    this.activityEventManagerProvider = activityEventManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Reuse the provider when it is already lazy, otherwise wrap it
    return newInstance((Context) contextProvider.get(), (DataStoreManager) daoProvider.get(),
        refreshApiServiceProvider instanceof Ra.a_2 ? (Ra.a_2) refreshApiServiceProvider
            : new cb.a_2(Objects.requireNonNull(refreshApiServiceProvider)),
        (ActivityEventManager) activityEventManagerProvider.get());
  }

  public static TokenAuthenticator_Factory create(a_2 contextProvider,
      a_2 daoProvider,
      a_2 refreshApiServiceProvider,
      a_2 activityEventManagerProvider) {
    return new TokenAuthenticator_Factory(contextProvider, daoProvider, refreshApiServiceProvider, activityEventManagerProvider);
  }

  public static TokenAuthenticator newInstance(Context context, DataStoreManager dao,
      Ra.a_2 refreshApiService,
      ActivityEventManager activityEventManager) {
    return new TokenAuthenticator(context, dao, refreshApiService, activityEventManager);
  }
}
