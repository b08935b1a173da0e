/*
 * Builds SKTProductDetailViewModel objects for Dagger from four providers. These supply the
 * product detail use case, the update use case, a DataStoreManager and a FeatureSwitchUseCase.
 * get() reads every provider once per call and passes the four values to newInstance, which runs
 * the constructor. create() only stores the providers, so nothing is resolved until get() runs.
 */
package com.a101.sys.features.screen.skt.sktproductdetail;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTProductDetailUseCase;
import com.a101.sys.domain.usecase.skt.UpdateSKTProductUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKTProductDetailViewModel_Factory implements Factory<SKTProductDetailViewModel> {
  private final Provider<GetSKTProductDetailUseCase> getSKTProductDetailUseCaseProvider;

  private final Provider<UpdateSKTProductUseCase> updateSKTProductUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public SKTProductDetailViewModel_Factory(
      Provider<GetSKTProductDetailUseCase> getSKTProductDetailUseCaseProvider,
      Provider<UpdateSKTProductUseCase> updateSKTProductUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.getSKTProductDetailUseCaseProvider = getSKTProductDetailUseCaseProvider;
    this.updateSKTProductUseCaseProvider = updateSKTProductUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public SKTProductDetailViewModel get() {
    // The arguments must match the constructor's order: detail use case, update use case, data
    // store manager, feature switch use case. If two are swapped, the call no longer compiles,
    // because each has a distinct type. Each provider is read anew on every call, so the
    // provider's scope decides whether instances are shared.
    return newInstance(getSKTProductDetailUseCaseProvider.get(), updateSKTProductUseCaseProvider.get(), dataStoreManagerProvider.get(), featureSwitchUseCaseProvider.get());
  }

  public static SKTProductDetailViewModel_Factory create(
      Provider<GetSKTProductDetailUseCase> getSKTProductDetailUseCaseProvider,
      Provider<UpdateSKTProductUseCase> updateSKTProductUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    // The providers are kept as given and are not checked for null here. A null provider would
    // fail only later, when get() calls it.
    return new SKTProductDetailViewModel_Factory(getSKTProductDetailUseCaseProvider, updateSKTProductUseCaseProvider, dataStoreManagerProvider, featureSwitchUseCaseProvider);
  }

  public static SKTProductDetailViewModel newInstance(
      GetSKTProductDetailUseCase getSKTProductDetailUseCase,
      UpdateSKTProductUseCase updateSKTProductUseCase, DataStoreManager dataStoreManager,
      FeatureSwitchUseCase featureSwitchUseCase) {
    // Can be called directly with ready values, which bypasses the providers entirely.
    return new SKTProductDetailViewModel(getSKTProductDetailUseCase, updateSKTProductUseCase, dataStoreManager, featureSwitchUseCase);
  }
}
