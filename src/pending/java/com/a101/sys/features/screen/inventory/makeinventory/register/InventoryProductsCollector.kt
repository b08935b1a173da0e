/*
 * Merges the products of a successful product-list response with a locally held list and stores
 * the result through SetInventoryProducts. The response state is fixed at construction. Each list
 * emitted into the collector starts a fresh merge against that state.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class InventoryProductsCollector(
    private val state: DataState<AsdosLiveInventoryGetInventoryProductsResponse>,
    private val model: AsdosInventoryRegisterViewModel
) : FlowCollector<List<AsdosLiveInventoryGetInventoryProductsItem>> {
    /**
     * For a matched item, isUpdated is true for any updateStatus other than 0 and -1, so 2 gives
     * true and -1 gives false. quantityView and packageeView come from the local item, while
     * quantityText and packageeText still come from the response product.
     */
    override suspend fun emit(list: List<AsdosLiveInventoryGetInventoryProductsItem>) {
        // The cast requires a Success state; a null payload or null products list gives an empty
        // list, which still replaces both lists.
        val products = (state as DataState.Success).data.payload?.products?.map { product ->

            // Aynı productCode ve barcode ile listede ürün varsa sayım değerlerini listedeki üründen al
            list.find {
                // The first local item matching both codes wins. An unmatched product keeps its
                // own values, and its view and text fields are filled from its quantity and
                // packagee, with null turned into an empty string.
                it.productCode == product.productCode &&
                        it.barcode == product.barcode

            }?.let { item ->
                product.copy(
                    countDate = item.countDate,
                    quantity = item.quantity,
                    packagee = item.packagee,
                    defaultLocation = item.defaultLocation,
                    itemDefaultLocation = product.defaultLocation,
                    quantityView = item.quantityView,
                    packageeView = item.packageeView,
                    quantityText = (product.quantity ?: "").toString(),
                    packageeText = (product.packagee ?: "").toString(),
                    scannedLocation = product.defaultLocation,
                    isUpdated = item.updateStatus != 0 && item.updateStatus != -1,
                    updateStatus = item.updateStatus,
                    isCounted = true,
                )
            } ?: product.copy(
                itemDefaultLocation = product.defaultLocation,
                quantityView = (product.quantity ?: "").toString(),
                packageeView = (product.packagee ?: "").toString(),
                quantityText = (product.quantity ?: "").toString(),
                packageeText = (product.packagee ?: "").toString(),
                scannedLocation = product.defaultLocation
            )
        } ?: emptyList()

        model.setState(
            SetInventoryProducts(
                products
            )
        )
    }
}
