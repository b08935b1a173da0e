/*
 * Models the JSON reply of the order endpoints as nested Gson data classes: a response wraps an
 * optional payload, which carries summary counters, the product lines and a colour legend. Every
 * property defaults to null, so a key missing from the JSON leaves that field null, and callers
 * must handle null at each level. Many TopData fields and several Item fields are var, so a parsed
 * object can be changed in place after parsing instead of being copied.
 */
package com.a101.sys.data.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer of GET order (the store's suggested order) and POST order. Items are Parcelable because
 * the order screens hand one to another through a SavedStateHandle.
 */
data class GetOrderResponse(
    @SerializedName("payload") val payload: Payload? = null
) {
    /**
     * The body of the reply. items and colorsDescription may each be null as a whole.
     * colorsDescription may also hold null entries, since its element type is nullable too.
     */
    data class Payload(
        @SerializedName("topData") val topData: TopData? = null,
        @SerializedName("items") val items: List<Item>? = null,
        @SerializedName("colorsDescription") val colorsDescription: List<ColorDescription?>? = null
    ) {
        /**
         * Summary figures for the whole order. Most counters pair a total with a matching Left
         * value, such as limit with limitLeft and bread with breadLeft. suggestedOrderQuantity and
         * orderQuantity arrive as strings while the counters are Int. Keys such as descrease are
         * used as they stand and must match the server's JSON exactly.
         */
        data class TopData(
            @SerializedName("topPackage") var topPackage: String? = null,
            @SerializedName("openOrder") var openOrder: Int? = null,
            @SerializedName("last10Sales") var last10Sales: Int? = null,
            @SerializedName("suggestedOrderQuantity") var suggestedOrderQuantity: String? = null,
            @SerializedName("orderQuantity") var orderQuantity: String? = null,
            @SerializedName("alteration") var alteration: Int? = null,
            @SerializedName("leftAlteration") var leftAlteration: Int? = null,
            @SerializedName("limit") var limit: Int? = null,
            @SerializedName("limitLeft") var limitLeft: Int? = null,
            @SerializedName("descrease") var descrease: Int? = null,
            @SerializedName("leftDescrease") var leftDescrease: Int? = null,
            @SerializedName("fruitandVegetable") var fruitandVegetable: Int? = null,
            @SerializedName("fruitandVegetableLeft") var fruitandVegetableLeft: Int? = null,
            @SerializedName("fruitandVegetableCold") var fruitandVegetableCold: Int? = null,
            @SerializedName("fruitandVegetableColdLeft") var fruitandVegetableColdLeft: Int? = null,
            @SerializedName("bread") var bread: Int? = null,
            @SerializedName("breadLeft") var breadLeft: Int? = null,
            @SerializedName("meatAndChicken") var meatAndChicken: Int? = null,
            @SerializedName("meatAndChickenLeft") var meatAndChickenLeft: Int? = null
        )

        @Parcelize
        data class Item(
            @SerializedName("productCode") val productCode: String? = null,
            @SerializedName("productName") val productName: String? = null,
            @SerializedName("barcode") val barcode: List<String>? = null,
            @SerializedName("orderQuantity") var orderQuantity: String? = null,
            @SerializedName("suggestedOrderQuantity") val suggestedOrderQuantity: String? = null,
            @SerializedName("maximumOrderQuantity") val maximumOrderQuantity: Int? = null,
            @SerializedName("increaseRestrictionLimit") val increaseRestrictionLimit: Int? = null,
            @SerializedName("unitPerPackage") val unitPerPackage: Int? = null,
            @SerializedName("openOrderQuantity") val openOrderQuantity: Int? = null,
            @SerializedName("last10DaysSales") val last10DaysSales: Int? = null,
            @SerializedName("storageConditionId") val storageConditionId: Int? = null,
            @SerializedName("storageCondition") val storageCondition: String? = null,
            @SerializedName("decrease") val decrease: Boolean? = null,
            @SerializedName("isQuantityOrderProduct") val isQuantityOrderProduct: Boolean? = null,
            @SerializedName("isQuantityAltered") var isQuantityAltered: Boolean? = null,
            @SerializedName("isQuantityDecreased") var isQuantityDecreased: Boolean? = null,
            @SerializedName("limitationControl") val limitationControl: Boolean? = null,
            @SerializedName("isLimitOverLoad") var isLimitOverLoad: Boolean? = null,
            @SerializedName("imageLink") var imageLink: String? = null,
            @SerializedName("salePrice") var salePrice: String? = null
        ) : Parcelable

        /**
         * One legend entry that pairs a colour name and code with a description; all three values
         * are optional strings.
         */
        data class ColorDescription(
            @SerializedName("colorName") val colorName: String? = null,
            @SerializedName("colorCode") val colorCode: String? = null,
            @SerializedName("description") val description: String? = null
        )
    }
}
