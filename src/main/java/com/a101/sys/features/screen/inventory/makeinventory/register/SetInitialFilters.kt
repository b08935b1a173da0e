/*
 * Reducer that seeds the register screen's store code, status, inventory type and username from
 * inputs that may be null.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

class SetInitialFilters(
    private val storeCode: String?,
    private val status: String?,
    private val inventoryType: String?,
    private val username: String?
) : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    /**
     * Each null argument becomes an empty string through orEmpty, so none of these four fields are
     * null after this runs.
     */
    override fun invoke(state: AsdosInventoryRegisterViewState) =
        state.copy(
            storeCode = storeCode.orEmpty(),
            status = status.orEmpty(),
            inventoryType = inventoryType.orEmpty(),
            username = username.orEmpty(),
        )
}
