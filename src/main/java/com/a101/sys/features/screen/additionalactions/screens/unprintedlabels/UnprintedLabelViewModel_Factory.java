package com.a101.sys.features.screen.additionalactions.screens.unprintedlabels;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.additionalprocess.UnPrintedLabelUseCase;

import sb.a_2;

/**
 * Every view model this factory returns is new, because get() calls newInstance each time.
 */
public final class UnprintedLabelViewModel_Factory implements a_2 {
  private final a_2 dataStoreManagerProvider;

  private final a_2 unPrintedLabelUseCaseProvider;

  /**
   * Both parameters are typed a_2, so swapping them still compiles. The mistake only appears when
   * get() throws ClassCastException.
   */
  public UnprintedLabelViewModel_Factory(a_2 dataStoreManagerProvider,
      a_2 unPrintedLabelUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.unPrintedLabelUseCaseProvider = unPrintedLabelUseCaseProvider;
  }

  @Override
  public UnprintedLabelViewModel get() {
    return newInstance((DataStoreManager) dataStoreManagerProvider.get(), (UnPrintedLabelUseCase) unPrintedLabelUseCaseProvider.get());
  }

  public static UnprintedLabelViewModel_Factory create(a_2 dataStoreManagerProvider,
      a_2 unPrintedLabelUseCaseProvider) {
    return new UnprintedLabelViewModel_Factory(dataStoreManagerProvider, unPrintedLabelUseCaseProvider);
  }

  public static UnprintedLabelViewModel newInstance(DataStoreManager dataStoreManager,
      UnPrintedLabelUseCase unPrintedLabelUseCase) {
    return new UnprintedLabelViewModel(dataStoreManager, unPrintedLabelUseCase);
  }
}
