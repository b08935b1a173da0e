/*
 * Builds a WorkFlowViewModel for Dagger. The constructor or create() stores the two Provider
 * fields, and each get() takes one object from each, casts it and passes both to newInstance().
 * Each get() therefore returns a new view model.
 */
package com.a101.sys.features.screen.workflow;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.workflow.GetWorkFlowUserTokenUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkFlowViewModel_Factory implements Factory {
  private final Provider workFlowUserTokenProvider;

  private final Provider dataStoreManagerProvider;

  public WorkFlowViewModel_Factory(Provider workFlowUserTokenProvider,
      Provider dataStoreManagerProvider) {
    this.workFlowUserTokenProvider = workFlowUserTokenProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WorkFlowViewModel get() {
    // The raw Provider fields make these casts unchecked at compile time, so a provider that
    // yields the wrong type fails here with ClassCastException.
    return newInstance((GetWorkFlowUserTokenUseCase) workFlowUserTokenProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static WorkFlowViewModel_Factory create(
      Provider workFlowUserTokenProvider,
      Provider dataStoreManagerProvider) {
    return new WorkFlowViewModel_Factory(workFlowUserTokenProvider, dataStoreManagerProvider);
  }

  public static WorkFlowViewModel newInstance(GetWorkFlowUserTokenUseCase workFlowUserTokenUseCase,
      DataStoreManager dataStoreManager) {
    return new WorkFlowViewModel(workFlowUserTokenUseCase, dataStoreManager);
  }
}
