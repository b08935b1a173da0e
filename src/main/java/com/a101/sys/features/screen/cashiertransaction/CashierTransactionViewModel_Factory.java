/*
 * Builds CashierTransactionViewModel from three dependencies: an Android Context, a
 * SavedStateHandle and the GetCashierTransaction use case. The constructor stores one Provider per
 * dependency. get resolves all three and passes them to newInstance in the fixed order context,
 * saved state, use case, which must match the view model constructor.
 */
package com.a101.sys.features.screen.cashiertransaction;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.cashiertransaction.GetCashierTransaction;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashierTransactionViewModel_Factory implements Factory<CashierTransactionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCashierTransaction> getCashierTransactionProvider;

  public CashierTransactionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCashierTransaction> getCashierTransactionProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCashierTransactionProvider = getCashierTransactionProvider;
  }

  @Override
  public CashierTransactionViewModel get() {
    // Providers are resolved left to right. If one throws, the later ones are not asked and no
    // view model is built.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), getCashierTransactionProvider.get());
  }

  /**
   * A static equivalent of the constructor that hands back a new factory over the same three
   * providers.
   */
  public static CashierTransactionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCashierTransaction> getCashierTransactionProvider) {
    return new CashierTransactionViewModel_Factory(contextProvider, savedStateHandleProvider, getCashierTransactionProvider);
  }

  /**
   * Static, so code holding the three instances directly can build the view model without any
   * Provider.
   */
  public static CashierTransactionViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, GetCashierTransaction getCashierTransaction) {
    return new CashierTransactionViewModel(context, savedStateHandle, getCashierTransaction);
  }
}
