/*
 * Builds ShipmentAcceptViewModel objects for Dagger from five providers: the SavedStateHandle, the
 * GetWarehouseWayBills, GetApprovedWarehouseWayBills and SendWarehouseWayBills use cases, and the
 * DataStoreManager. The constructor and create() only store the providers. get() asks each
 * provider for a value, casts it, and hands all five to newInstance, which calls the view-model
 * constructor. No provider is queried before get() runs, so a provider that throws or returns the
 * wrong type shows up only at that point.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.shipmentaccept.GetApprovedWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.GetWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.SendWarehouseWayBillsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShipmentAcceptViewModel_Factory implements Factory {
    /**
     * The field order matches the constructor parameter order, and get() depends on each field
     * holding the provider for the type its name gives.
     */
    private final Provider savedStateHandleProvider;

    private final Provider getWarehouseWayBillsUseCaseProvider;

    private final Provider getApprovedWarehouseWayBillsUseCaseProvider;

    private final Provider sendWarehouseWayBillsUseCaseProvider;

    private final Provider dataStoreManagerProvider;

    /**
     * Stores the five providers with no null checks; a null provider fails only when get() calls
     * it.
     */
    public ShipmentAcceptViewModel_Factory(Provider savedStateHandleProvider,
                                           Provider getWarehouseWayBillsUseCaseProvider,
                                           Provider getApprovedWarehouseWayBillsUseCaseProvider,
                                           Provider sendWarehouseWayBillsUseCaseProvider,
                                           Provider dataStoreManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getWarehouseWayBillsUseCaseProvider = getWarehouseWayBillsUseCaseProvider;
        this.getApprovedWarehouseWayBillsUseCaseProvider = getApprovedWarehouseWayBillsUseCaseProvider;
        this.sendWarehouseWayBillsUseCaseProvider = sendWarehouseWayBillsUseCaseProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    @Override
    public ShipmentAcceptViewModel get() {
        // The five providers are read in a fixed order: savedStateHandle, getWarehouseWayBills,
        // getApprovedWarehouseWayBills, sendWarehouseWayBills, then dataStoreManager. All are
        // typed Provider, so swapped arguments in create() or the constructor compile and surface only
        // as ClassCastException here.
        return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetWarehouseWayBillsUseCase) getWarehouseWayBillsUseCaseProvider.get(), (GetApprovedWarehouseWayBillsUseCase) getApprovedWarehouseWayBillsUseCaseProvider.get(), (SendWarehouseWayBillsUseCase) sendWarehouseWayBillsUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
    }

    /**
     * Takes the same five arguments in the same order as the constructor. Nothing checks their
     * types, so the order is the only thing keeping each provider in its matching slot.
     */
    public static ShipmentAcceptViewModel_Factory create(
            Provider savedStateHandleProvider,
            Provider getWarehouseWayBillsUseCaseProvider,
            Provider getApprovedWarehouseWayBillsUseCaseProvider,
            Provider sendWarehouseWayBillsUseCaseProvider,
            Provider dataStoreManagerProvider) {
        return new ShipmentAcceptViewModel_Factory(savedStateHandleProvider, getWarehouseWayBillsUseCaseProvider, getApprovedWarehouseWayBillsUseCaseProvider, sendWarehouseWayBillsUseCaseProvider, dataStoreManagerProvider);
    }

    /**
     * Typed counterpart of get(): it takes ready objects, so no cast can fail here, and it passes
     * them to the constructor in the same order.
     */
    public static ShipmentAcceptViewModel newInstance(SavedStateHandle savedStateHandle, GetWarehouseWayBillsUseCase getWarehouseWayBillsUseCase, GetApprovedWarehouseWayBillsUseCase getApprovedWarehouseWayBillsUseCase, SendWarehouseWayBillsUseCase sendWarehouseWayBillsUseCase, DataStoreManager dataStoreManager) {
        return new ShipmentAcceptViewModel(savedStateHandle, getWarehouseWayBillsUseCase, getApprovedWarehouseWayBillsUseCase, sendWarehouseWayBillsUseCase, dataStoreManager);
    }
}
