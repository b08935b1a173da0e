/*
 * A closed set of modal states for the planning inventory list. It has three error variants, of
 * which only InventoryStatus2ErrorMessage carries its own text. The other states are
 * SavedQuestion, which holds a status-check payload and a flag, StartMosCountDown and None.
 */
package com.a101.sys.features.screen.inventory.makeinventory.planning

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusPayload

sealed class AsdosPlanningInventoryListModalState {

    object InventoryStatusErrorMessage : AsdosPlanningInventoryListModalState()

    data class InventoryStatus2ErrorMessage(val message: String) :
        AsdosPlanningInventoryListModalState()

    object DateTimeErrorMessage : AsdosPlanningInventoryListModalState()

    data class SavedQuestion(
        val model: AsdosLiveInventoryCheckInventoryStatusPayload,
        val isEqualInvStatus: Boolean,
    ) : AsdosPlanningInventoryListModalState()

    object StartMosCountDown : AsdosPlanningInventoryListModalState()

    object None : AsdosPlanningInventoryListModalState()

}
