/*
 * Creates SendWarehouseWayBillsUseCase objects from an AcceptGoodRepository Provider. The provider
 * is held unresolved and queried only in get(), whose result goes through newInstance, so each
 * call returns a new use case.
 */
package com.a101.sys.domain.usecase.shipmentaccept;

import com.a101.sys.domain.repository.AcceptGoodRepository;

import javax.inject.Provider;

public final class SendWarehouseWayBillsUseCase_Factory implements Provider {
  private final Provider acceptGoodRepositoryProvider;

  public SendWarehouseWayBillsUseCase_Factory(Provider acceptGoodRepositoryProvider) {
    this.acceptGoodRepositoryProvider = acceptGoodRepositoryProvider;
  }

  @Override
  public SendWarehouseWayBillsUseCase get() {
    // Casting the raw Provider's result is the only type check; a mismatched binding throws
    // ClassCastException here.
    return newInstance((AcceptGoodRepository) acceptGoodRepositoryProvider.get());
  }

  public static SendWarehouseWayBillsUseCase_Factory create(
      Provider acceptGoodRepositoryProvider) {
    return new SendWarehouseWayBillsUseCase_Factory(acceptGoodRepositoryProvider);
  }

  public static SendWarehouseWayBillsUseCase newInstance(
      AcceptGoodRepository acceptGoodRepository) {
    return new SendWarehouseWayBillsUseCase(acceptGoodRepository);
  }
}
