package com.a101.sys.features.screen.workflow;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.workflow.GetWorkFlowUserTokenUseCase;

import sb.a_2;

/**
 * Builds a new WorkFlowViewModel on every get(); nothing is cached, so each call reads both
 * fields' get() again.
 */
public final class WorkFlowViewModel_Factory implements a_2 {
  private final a_2 workFlowUserTokenProvider;

  private final a_2 dataStoreManagerProvider;

  public WorkFlowViewModel_Factory(a_2 workFlowUserTokenProvider,
      a_2 dataStoreManagerProvider) {
    this.workFlowUserTokenProvider = workFlowUserTokenProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WorkFlowViewModel get() {
    // The casts throw ClassCastException if either field returns another type. The argument order
    // must match the WorkFlowViewModel constructor.
    return newInstance((GetWorkFlowUserTokenUseCase) workFlowUserTokenProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static WorkFlowViewModel_Factory create(
      a_2 workFlowUserTokenProvider,
      a_2 dataStoreManagerProvider) {
    return new WorkFlowViewModel_Factory(workFlowUserTokenProvider, dataStoreManagerProvider);
  }

  public static WorkFlowViewModel newInstance(GetWorkFlowUserTokenUseCase workFlowUserTokenUseCase,
      DataStoreManager dataStoreManager) {
    return new WorkFlowViewModel(workFlowUserTokenUseCase, dataStoreManager);
  }
}
