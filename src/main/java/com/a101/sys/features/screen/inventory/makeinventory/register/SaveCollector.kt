package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class SaveCollector<T>(
    private val isShowMessage: Boolean,
    private val viewModel: AsdosInventoryRegisterViewModel,
    private val isNavBack: Boolean
) : FlowCollector<DataState<Unit>> {

    /**
     * The value is never inspected. Every emission, whatever its DataState, triggers the toast and
     * navigation when their flags are set.
     */
    override suspend fun emit(value: DataState<Unit>) {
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
