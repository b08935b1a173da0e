/*
 * Reducer for new search text: it keeps only the digits, closes the barcode camera screen and sets
 * the sound flag the caller passes.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal class SearchTextChangedStateUpdate(
    private val searchText: String,
    private val isPlaySound: Boolean
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            searchText = searchText.filter { it.isDigit() },
            isBarcodeScreenShow = false,
            isPlaySound = isPlaySound
        )
    }

}
