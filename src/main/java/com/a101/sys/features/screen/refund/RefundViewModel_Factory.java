package com.a101.sys.features.screen.refund;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.refund.GetRefundsUseCase;
import com.a101.sys.domain.usecase.refund.PostRefundUseCase;

import sb.a_2;

/**
 * Each get builds a new RefundViewModel, asking all three providers again each time.
 */
public final class RefundViewModel_Factory implements a_2 {
  private final a_2 getRefundUseCaseProvider;

  private final a_2 postRefundUseCaseProvider;

  private final a_2 dataStoreManagerProvider;

  public RefundViewModel_Factory(a_2 getRefundUseCaseProvider,
      a_2 postRefundUseCaseProvider,
      a_2 dataStoreManagerProvider) {
    this.getRefundUseCaseProvider = getRefundUseCaseProvider;
    this.postRefundUseCaseProvider = postRefundUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public RefundViewModel get() {
    // Order must match RefundViewModel's constructor: get use case, post use case, then data store
    // manager. Each cast throws on a mismatched provider.
    return newInstance((GetRefundsUseCase) getRefundUseCaseProvider.get(),
        (PostRefundUseCase) postRefundUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static RefundViewModel_Factory create(
      a_2 getRefundUseCaseProvider,
      a_2 postRefundUseCaseProvider,
      a_2 dataStoreManagerProvider) {
    return new RefundViewModel_Factory(getRefundUseCaseProvider, postRefundUseCaseProvider, dataStoreManagerProvider);
  }

  public static RefundViewModel newInstance(GetRefundsUseCase getRefundUseCase,
      PostRefundUseCase postRefundUseCase, DataStoreManager dataStoreManager) {
    return new RefundViewModel(getRefundUseCase, postRefundUseCase, dataStoreManager);
  }
}
