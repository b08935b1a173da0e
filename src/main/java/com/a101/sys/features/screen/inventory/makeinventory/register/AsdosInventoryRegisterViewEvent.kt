/*
 * Defines the closed set of actions the inventory register screen can raise, as subtypes of one
 * sealed interface so that a `when` over them can be checked for exhaustiveness. Objects carry no
 * data, while data classes carry the product item and the text the user entered.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface AsdosInventoryRegisterViewEvent : IViewEvent {

    object NavigateBack : AsdosInventoryRegisterViewEvent

    /**
     * isNavBack defaults to false, so a plain Save() carries false.
     */
    data class Save(val isNavBack : Boolean = false) : AsdosInventoryRegisterViewEvent

    object Send : AsdosInventoryRegisterViewEvent

    object AutoSaveActive : AsdosInventoryRegisterViewEvent

    object AutoSave : AsdosInventoryRegisterViewEvent

    /**
     * isPlaySound defaults to false unless the sender sets it.
     */
    data class OnSearchTextChanged(val text: String, val isPlaySound: Boolean = false) : AsdosInventoryRegisterViewEvent

    data class OnSearchRadioChange(val isBarcode: Boolean) : AsdosInventoryRegisterViewEvent

    data class OnNavigateBarcodeCamera(val state: Boolean) : AsdosInventoryRegisterViewEvent

    data class CheckChanged(val item: AsdosLiveInventoryGetInventoryProductsItem) : AsdosInventoryRegisterViewEvent

    /**
     * Quantity stays a raw String here, so any parsing and handling of blank or non-numeric input
     * happen wherever this event is consumed.
     */
    data class QuantityChange(
        val item: AsdosLiveInventoryGetInventoryProductsItem,
        val quantity: String
    ) : AsdosInventoryRegisterViewEvent

    /**
     * Like quantity, the package value arrives unparsed as entered.
     */
    data class PackageChange(
        val item: AsdosLiveInventoryGetInventoryProductsItem,
        val packagee: String
    ) : AsdosInventoryRegisterViewEvent

    data class ShowToast(val message: String) : AsdosInventoryRegisterViewEvent

    data class ModalState(val modalState: AsdosInventoryRegisterModalState) : AsdosInventoryRegisterViewEvent

    data class CounterLocationChange(
        val item: AsdosLiveInventoryGetInventoryProductsItem,
        val counterLocation: String
    ) : AsdosInventoryRegisterViewEvent

    data class Navigate(val route: String) : AsdosInventoryRegisterViewEvent
}
