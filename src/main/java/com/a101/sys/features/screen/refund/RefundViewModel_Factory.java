/*
 * Builds RefundViewModel through Dagger's Factory interface from three stored providers. The
 * constructor and create() only store them. Each get() asks every provider for a value, casts the
 * values to GetRefundsUseCase, PostRefundUseCase and DataStoreManager, and passes them in that
 * order to newInstance, which calls the constructor.
 */
package com.a101.sys.features.screen.refund;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.refund.GetRefundsUseCase;
import com.a101.sys.domain.usecase.refund.PostRefundUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefundViewModel_Factory implements Factory {
  /**
   * Supplies the first constructor argument, which get() casts to GetRefundsUseCase.
   */
  private final Provider getRefundUseCaseProvider;

  private final Provider postRefundUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  public RefundViewModel_Factory(Provider getRefundUseCaseProvider,
      Provider postRefundUseCaseProvider,
      Provider dataStoreManagerProvider) {
    this.getRefundUseCaseProvider = getRefundUseCaseProvider;
    this.postRefundUseCaseProvider = postRefundUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public RefundViewModel get() {
    // The providers are raw, so passing them to create() in the wrong order makes these casts
    // throw ClassCastException.
    return newInstance((GetRefundsUseCase) getRefundUseCaseProvider.get(),
        (PostRefundUseCase) postRefundUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static RefundViewModel_Factory create(
      Provider getRefundUseCaseProvider,
      Provider postRefundUseCaseProvider,
      Provider dataStoreManagerProvider) {
    return new RefundViewModel_Factory(getRefundUseCaseProvider, postRefundUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static RefundViewModel newInstance(GetRefundsUseCase getRefundUseCase,
      PostRefundUseCase postRefundUseCase, DataStoreManager dataStoreManager) {
    return new RefundViewModel(getRefundUseCase, postRefundUseCase, dataStoreManager);
  }
}
