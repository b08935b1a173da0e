/*
 * Models one product row of an inventory count. Gson fills the @SerializedName fields from the
 * server, while the unannotated *View fields hold editable display text next to their orginal*
 * copies, together with the isUpdated, isChecked and updateStatus flags. The change checks compare
 * each view value with its original copy. The location getters turn the location code into either
 * a fallback code or a display label.
 */
package com.a101.sys.data.model.asdosinventory

import com.google.gson.annotations.SerializedName

data class AsdosLiveInventoryGetInventoryProductsItem(
    @SerializedName("countOrder")
    val countOrder: Int? = null,
    @SerializedName("productCode")
    val productCode: Int? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("barcode")
    val barcode: Long? = null,
    @SerializedName("barcodeList")
    val barcodeList: List<Long>,
    @SerializedName("unitOfMeasure")
    val unitOfMeasure: String? = null,
    @SerializedName("warehouseType")
    val warehouseType: String? = null,
    @SerializedName("piecesinBox")
    val piecesinBox: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("package")
    val packagee: Int? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("countDate")
    val countDate: String? = null,
    val locationView: String? = null,
    val quantityView: String? = null,
    val packageeView: String? = null,
    val orginalLocationView: String? = null,
    val orginalQuantityView: String? = null,
    val orginalPackageeView: String? = null,
    val isUpdated: Boolean = false,
    val isChecked: Boolean = false,
    val updateStatus: Int = 0
){
    // Falls back to "M" when the location is missing, "S" or "D"
    val defaultLocation: String
        get() {
            if (location.isNullOrEmpty() || location == "S" || location == "D") {
                return "M"
            }
            return location
        }

    val locationFixed: String
        get() {
            // Null or any code other than D, S or M gives an empty string; unlike defaultLocation,
            // S and D keep their own labels here.
            return when (location) {
                "D" -> "Depo"
                "S" -> "Sayılmamış"
                "M" -> "Mağaza"
                else -> ""
            }
        }
    /**
     * Plain string equality, so two nulls count as unchanged, while null against an empty string
     * counts as changed.
     */
    fun isLocationChanged(): Boolean {
        return (locationView != orginalLocationView)
    }

    fun isPackageChanged(): Boolean {
        return (packageeView != orginalPackageeView)
    }

    fun isQuantityChanged():Boolean {
        return (quantityView != orginalQuantityView)
    }

}
