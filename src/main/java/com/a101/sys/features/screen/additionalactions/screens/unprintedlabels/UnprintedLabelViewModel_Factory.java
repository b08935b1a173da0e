/*
 * Builds UnprintedLabelViewModel instances for Dagger from two injected providers, one for
 * DataStoreManager and one for UnPrintedLabelUseCase. create() only stores the providers; each
 * get() resolves both, casts them and passes them to newInstance(), which constructs a fresh view
 * model.
 */
package com.a101.sys.features.screen.additionalactions.screens.unprintedlabels;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.additionalprocess.UnPrintedLabelUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnprintedLabelViewModel_Factory implements Factory {
  /**
   * Yields the DataStoreManager, whose type is checked only by the cast in get().
   */
  private final Provider dataStoreManagerProvider;

  private final Provider unPrintedLabelUseCaseProvider;

  /**
   * Both parameters are typed Provider, so swapping them still compiles. The mistake only appears when
   * get() throws ClassCastException.
   */
  public UnprintedLabelViewModel_Factory(Provider dataStoreManagerProvider,
      Provider unPrintedLabelUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.unPrintedLabelUseCaseProvider = unPrintedLabelUseCaseProvider;
  }

  @Override
  public UnprintedLabelViewModel get() {
    // Providers are resolved left to right, data store first, on every call, so each new view
    // model receives whatever the providers return at that moment.
    return newInstance((DataStoreManager) dataStoreManagerProvider.get(), (UnPrintedLabelUseCase) unPrintedLabelUseCaseProvider.get());
  }

  public static UnprintedLabelViewModel_Factory create(Provider dataStoreManagerProvider,
      Provider unPrintedLabelUseCaseProvider) {
    return new UnprintedLabelViewModel_Factory(dataStoreManagerProvider, unPrintedLabelUseCaseProvider);
  }

  public static UnprintedLabelViewModel newInstance(DataStoreManager dataStoreManager,
      UnPrintedLabelUseCase unPrintedLabelUseCase) {
    return new UnprintedLabelViewModel(dataStoreManager, unPrintedLabelUseCase);
  }
}
