/*
 * Builds SKTProductGroupViewModel instances for Dagger from four providers: two SKT use cases, a
 * DataStoreManager and a FeatureSwitchUseCase. The providers are stored once at construction. Each
 * get() asks every provider for a value and passes the values in a fixed order to newInstance, the
 * only place the view model constructor is called. create() is the static way to build the factory
 * from the same four providers.
 */
package com.a101.sys.features.screen.skt.sktproductgroup;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTGroupListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTMonthListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKTProductGroupViewModel_Factory implements Factory<SKTProductGroupViewModel> {
  private final Provider<GetSKTGroupListUseCase> getSKTGroupListUseCaseProvider;

  private final Provider<GetSKTMonthListUseCase> getSKTMonthListUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public SKTProductGroupViewModel_Factory(
      Provider<GetSKTGroupListUseCase> getSKTGroupListUseCaseProvider,
      Provider<GetSKTMonthListUseCase> getSKTMonthListUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.getSKTGroupListUseCaseProvider = getSKTGroupListUseCaseProvider;
    this.getSKTMonthListUseCaseProvider = getSKTMonthListUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public SKTProductGroupViewModel get() {
    return newInstance(getSKTGroupListUseCaseProvider.get(), getSKTMonthListUseCaseProvider.get(), dataStoreManagerProvider.get(), featureSwitchUseCaseProvider.get());
  }

  public static SKTProductGroupViewModel_Factory create(
      Provider<GetSKTGroupListUseCase> getSKTGroupListUseCaseProvider,
      Provider<GetSKTMonthListUseCase> getSKTMonthListUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new SKTProductGroupViewModel_Factory(getSKTGroupListUseCaseProvider, getSKTMonthListUseCaseProvider, dataStoreManagerProvider, featureSwitchUseCaseProvider);
  }

  /**
   * Argument order mirrors the view model constructor. When a dependency is added or removed,
   * create, get and newInstance must change together. Callers already holding resolved instances
   * can use this method to build the view model without a factory.
   */
  public static SKTProductGroupViewModel newInstance(
      GetSKTGroupListUseCase getSKTGroupListUseCase,
      GetSKTMonthListUseCase getSKTMonthListUseCase, DataStoreManager dataStoreManager,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new SKTProductGroupViewModel(getSKTGroupListUseCase, getSKTMonthListUseCase, dataStoreManager, featureSwitchUseCase);
  }
}
