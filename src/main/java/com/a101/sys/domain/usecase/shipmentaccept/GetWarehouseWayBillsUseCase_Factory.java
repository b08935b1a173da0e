/*
 * Creates GetWarehouseWayBillsUseCase objects from an AcceptGoodRepository Provider and a
 * DataStoreManager Provider. Both stay unresolved until get(), which fetches each and hands them
 * to newInstance, so every call returns a new use case.
 */
package com.a101.sys.domain.usecase.shipmentaccept;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AcceptGoodRepository;

import javax.inject.Provider;

public final class GetWarehouseWayBillsUseCase_Factory implements Provider {
  private final Provider acceptGoodRepositoryProvider;

  private final Provider dataStoreManagerProvider;

  /**
   * The two raw Provider parameters are indistinguishable to the compiler; passing them in the
   * wrong order surfaces only as a ClassCastException inside get().
   */
  public GetWarehouseWayBillsUseCase_Factory(Provider acceptGoodRepositoryProvider,
      Provider dataStoreManagerProvider) {
    this.acceptGoodRepositoryProvider = acceptGoodRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetWarehouseWayBillsUseCase get() {
    // Arguments evaluate left to right, so the repository is fetched first, then the
    // DataStoreManager.
    return newInstance((AcceptGoodRepository) acceptGoodRepositoryProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static GetWarehouseWayBillsUseCase_Factory create(Provider acceptGoodRepositoryProvider,
      Provider dataStoreManagerProvider) {
    return new GetWarehouseWayBillsUseCase_Factory(acceptGoodRepositoryProvider, dataStoreManagerProvider);
  }

  public static GetWarehouseWayBillsUseCase newInstance(AcceptGoodRepository acceptGoodRepository,
      DataStoreManager dataStoreManager) {
    return new GetWarehouseWayBillsUseCase(acceptGoodRepository, dataStoreManager);
  }
}
