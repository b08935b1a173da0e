/*
 * Dagger Factory assembling an ExpenseRepository from a Gson instance, an ExpenseService, a
 * Context and a DataStoreManager. Construction and create() only store the providers; get()
 * resolves all four and forwards them to newInstance, so each get() yields a new
 * ExpenseRepository.
 */
package com.a101.sys.data.repository.impl;

import android.content.Context;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.api.ExpenseService;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExpenseRepository_Factory implements Factory<ExpenseRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ExpenseService> expenseServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ExpenseRepository_Factory(Provider<Gson> gsonProvider,
      Provider<ExpenseService> expenseServiceProvider, Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.expenseServiceProvider = expenseServiceProvider;
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ExpenseRepository get() {
    // Providers are queried in parameter order, Gson first and DataStoreManager last; if one
    // throws, the later ones are never asked and no repository is built.
    return newInstance(gsonProvider.get(), expenseServiceProvider.get(), contextProvider.get(), dataStoreManagerProvider.get());
  }

  public static ExpenseRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<ExpenseService> expenseServiceProvider, Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ExpenseRepository_Factory(gsonProvider, expenseServiceProvider, contextProvider, dataStoreManagerProvider);
  }

  /**
   * All four parameter types differ, so an ordering mistake between get() and this signature fails
   * to compile rather than silently swapping values.
   */
  public static ExpenseRepository newInstance(Gson gson, ExpenseService expenseService,
      Context context, DataStoreManager dataStoreManager) {
    return new ExpenseRepository(gson, expenseService, context, dataStoreManager);
  }
}
