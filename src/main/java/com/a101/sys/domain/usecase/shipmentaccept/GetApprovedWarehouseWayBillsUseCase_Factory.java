/*
 * Creates GetApprovedWarehouseWayBillsUseCase objects from two Providers, one for
 * AcceptGoodRepository and one for DataStoreManager. Neither is resolved until get(), which
 * queries both and passes them to newInstance; each call therefore builds a new use case.
 */
package com.a101.sys.domain.usecase.shipmentaccept;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AcceptGoodRepository;

import javax.inject.Provider;

public final class GetApprovedWarehouseWayBillsUseCase_Factory implements Provider {
  private final Provider acceptGoodRepositoryProvider;

  private final Provider dataStoreManagerProvider;

  /**
   * Both parameters are raw Providers, so swapping them still compiles but makes the casts in
   * get() throw ClassCastException; keep this order matching create().
   */
  public GetApprovedWarehouseWayBillsUseCase_Factory(Provider acceptGoodRepositoryProvider,
      Provider dataStoreManagerProvider) {
    this.acceptGoodRepositoryProvider = acceptGoodRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetApprovedWarehouseWayBillsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // DataStoreManager provider on every call.
    return newInstance((AcceptGoodRepository) acceptGoodRepositoryProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static GetApprovedWarehouseWayBillsUseCase_Factory create(
      Provider acceptGoodRepositoryProvider, Provider dataStoreManagerProvider) {
    return new GetApprovedWarehouseWayBillsUseCase_Factory(acceptGoodRepositoryProvider, dataStoreManagerProvider);
  }

  public static GetApprovedWarehouseWayBillsUseCase newInstance(
      AcceptGoodRepository acceptGoodRepository, DataStoreManager dataStoreManager) {
    return new GetApprovedWarehouseWayBillsUseCase(acceptGoodRepository, dataStoreManager);
  }
}
