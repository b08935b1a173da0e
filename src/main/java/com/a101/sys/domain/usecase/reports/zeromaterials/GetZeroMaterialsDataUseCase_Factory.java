/*
 * Builds GetZeroMaterialsDataUseCase objects from a StoreReportsRepository Provider. The provider
 * is stored unresolved and queried only inside get(), which passes its result to newInstance, so
 * each get() call yields a new use case.
 */
package com.a101.sys.domain.usecase.reports.zeromaterials;

import com.a101.sys.domain.repository.StoreReportsRepository;

import javax.inject.Provider;

public final class GetZeroMaterialsDataUseCase_Factory implements Provider {
  private final Provider storeReportsRepositoryProvider;

  public GetZeroMaterialsDataUseCase_Factory(Provider storeReportsRepositoryProvider) {
    this.storeReportsRepositoryProvider = storeReportsRepositoryProvider;
  }

  @Override
  public GetZeroMaterialsDataUseCase get() {
    // The Provider is raw, so the type is checked only by this cast; a provider yielding anything
    // else throws ClassCastException here.
    return newInstance((StoreReportsRepository) storeReportsRepositoryProvider.get());
  }

  public static GetZeroMaterialsDataUseCase_Factory create(
      Provider storeReportsRepositoryProvider) {
    return new GetZeroMaterialsDataUseCase_Factory(storeReportsRepositoryProvider);
  }

  public static GetZeroMaterialsDataUseCase newInstance(
      StoreReportsRepository storeReportsRepository) {
    return new GetZeroMaterialsDataUseCase(storeReportsRepository);
  }
}
