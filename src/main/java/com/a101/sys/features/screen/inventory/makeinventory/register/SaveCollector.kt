package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class SaveCollector<T>(
    private val isShowMessage: Boolean,
    private val viewModel: AsdosInventoryRegisterViewModel,
    private val isNavBack: Boolean
) : FlowCollector<DataState<Unit>> {

    /**
     * Only a Success triggers the toast and navigation when their flags are set; Loading and Error
     * do nothing.
     */
    override suspend fun emit(value: DataState<Unit>) {
        if (value !is DataState.Success) return
        if(isShowMessage) {
            viewModel.onTriggerEvent(
                event = AsdosInventoryRegisterViewEvent.ShowToast(
                    message = "Sayım verisi kayıt edildi."
                )
            )
        }
        if(isNavBack) {
            viewModel.onTriggerEvent(AsdosInventoryRegisterViewEvent.NavigateBack)
        }
    }

}
