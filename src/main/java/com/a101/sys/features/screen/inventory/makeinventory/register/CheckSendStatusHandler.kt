/*
 * Compares the status returned by the inventory check with the status in the register view state.
 * On a match it continues through the callback; otherwise it opens the status-error modal.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusPayload
import com.a101.sys.utils.extensions.orMinusOne

class CheckSendStatusHandler(
    private val model: AsdosInventoryRegisterViewModel,
    private val onResult: () -> Unit
) : (AsdosLiveInventoryCheckInventoryStatusPayload) -> Unit {
    override fun invoke(
        invStatus: AsdosLiveInventoryCheckInventoryStatusPayload
    ) {

        // The payload status is turned into text because the view state holds status as a string,
        // so payload 2 matches state "2".
        if (model.currentState.status == invStatus.status.orMinusOne().toString()) {

            onResult()
        } else {
            model.setState(
                ShowInventoryStatusError
            )
        }

    }
}
