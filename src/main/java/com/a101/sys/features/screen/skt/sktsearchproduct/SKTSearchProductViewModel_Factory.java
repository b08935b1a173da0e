/*
 * Creates SKTSearchProductViewModel instances from two providers, one for
 * GetSKTGroupDetailListUseCase and one for DataStoreManager, both stored at construction. Each
 * get() pulls a value from both providers and forwards them to newInstance, the only place the
 * view model constructor is invoked. create() builds the factory from the same pair of providers.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.skt.GetSKTGroupDetailListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKTSearchProductViewModel_Factory implements Factory<SKTSearchProductViewModel> {
  private final Provider<GetSKTGroupDetailListUseCase> getSKTGroupDetailListUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SKTSearchProductViewModel_Factory(
      Provider<GetSKTGroupDetailListUseCase> getSKTGroupDetailListUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getSKTGroupDetailListUseCaseProvider = getSKTGroupDetailListUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SKTSearchProductViewModel get() {
    return newInstance(getSKTGroupDetailListUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static SKTSearchProductViewModel_Factory create(
      Provider<GetSKTGroupDetailListUseCase> getSKTGroupDetailListUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SKTSearchProductViewModel_Factory(getSKTGroupDetailListUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding instances rather than
   * providers can build the view model directly. The parameter order must match the view model
   * constructor.
   */
  public static SKTSearchProductViewModel newInstance(
      GetSKTGroupDetailListUseCase getSKTGroupDetailListUseCase,
      DataStoreManager dataStoreManager) {
    return new SKTSearchProductViewModel(getSKTGroupDetailListUseCase, dataStoreManager);
  }
}
