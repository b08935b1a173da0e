/*
 * Supplies ExpenseTrackingViewModel instances to Dagger: get() pulls an ExpenseRepository from the
 * stored Provider and passes it to newInstance, which calls the constructor directly, while
 * create() only wraps a provider in a new factory.
 */
package com.a101.sys.features.screen.additionalactions.screens;

import com.a101.sys.data.repository.impl.ExpenseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExpenseTrackingViewModel_Factory implements Factory<ExpenseTrackingViewModel> {
  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  public ExpenseTrackingViewModel_Factory(Provider<ExpenseRepository> expenseRepositoryProvider) {
    this.expenseRepositoryProvider = expenseRepositoryProvider;
  }

  @Override
  public ExpenseTrackingViewModel get() {
    // Each call builds a new view model; the provider's scoping decides whether the repository
    // instance is shared between them.
    return newInstance(expenseRepositoryProvider.get());
  }

  public static ExpenseTrackingViewModel_Factory create(
      Provider<ExpenseRepository> expenseRepositoryProvider) {
    return new ExpenseTrackingViewModel_Factory(expenseRepositoryProvider);
  }

  public static ExpenseTrackingViewModel newInstance(ExpenseRepository expenseRepository) {
    return new ExpenseTrackingViewModel(expenseRepository);
  }
}
