package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.shipmentaccept.GetApprovedWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.GetWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.SendWarehouseWayBillsUseCase;

import sb.a_2;

/**
 * Each get() calls every provider once and returns a new ShipmentAcceptViewModel, and no instance
 * is cached.
 */
public final class ShipmentAcceptViewModel_Factory implements a_2 {
    private final a_2 savedStateHandleProvider;

    private final a_2 getWarehouseWayBillsUseCaseProvider;

    private final a_2 getApprovedWarehouseWayBillsUseCaseProvider;

    private final a_2 sendWarehouseWayBillsUseCaseProvider;

    private final a_2 dataStoreManagerProvider;

    /**
     * Providers are stored unchecked, so a null provider fails only when get() is called, with
     * NullPointerException.
     */
    public ShipmentAcceptViewModel_Factory(a_2 savedStateHandleProvider,
                                           a_2 getWarehouseWayBillsUseCaseProvider,
                                           a_2 getApprovedWarehouseWayBillsUseCaseProvider,
                                           a_2 sendWarehouseWayBillsUseCaseProvider,
                                           a_2 dataStoreManagerProvider) {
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
        // typed a_2, so swapped arguments in create() or the constructor compile and surface only
        // as ClassCastException here.
        return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetWarehouseWayBillsUseCase) getWarehouseWayBillsUseCaseProvider.get(), (GetApprovedWarehouseWayBillsUseCase) getApprovedWarehouseWayBillsUseCaseProvider.get(), (SendWarehouseWayBillsUseCase) sendWarehouseWayBillsUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
    }

    public static ShipmentAcceptViewModel_Factory create(
            a_2 savedStateHandleProvider,
            a_2 getWarehouseWayBillsUseCaseProvider,
            a_2 getApprovedWarehouseWayBillsUseCaseProvider,
            a_2 sendWarehouseWayBillsUseCaseProvider,
            a_2 dataStoreManagerProvider) {
        return new ShipmentAcceptViewModel_Factory(savedStateHandleProvider, getWarehouseWayBillsUseCaseProvider, getApprovedWarehouseWayBillsUseCaseProvider, sendWarehouseWayBillsUseCaseProvider, dataStoreManagerProvider);
    }

    /**
     * This builds from ready instances and skips the providers. Argument order matches the
     * ShipmentAcceptViewModel constructor.
     */
    public static ShipmentAcceptViewModel newInstance(SavedStateHandle savedStateHandle, GetWarehouseWayBillsUseCase getWarehouseWayBillsUseCase, GetApprovedWarehouseWayBillsUseCase getApprovedWarehouseWayBillsUseCase, SendWarehouseWayBillsUseCase sendWarehouseWayBillsUseCase, DataStoreManager dataStoreManager) {
        return new ShipmentAcceptViewModel(savedStateHandle, getWarehouseWayBillsUseCase, getApprovedWarehouseWayBillsUseCase, sendWarehouseWayBillsUseCase, dataStoreManager);
    }
}
