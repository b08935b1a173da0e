package com.a101.sys.data.model.storereports.cumulative

import com.google.gson.annotations.SerializedName

/**
 * 📦 Parsiyel Envanter Kümülatif Payload
 */
data class PartialInventoryCumulativePayload(
    // 💰 Satış Etkileri
    @SerializedName("totalSalesRevenue") val totalSalesRevenue: String?,
    @SerializedName("foodSalesRevenue") val foodSalesRevenue: String?,
    @SerializedName("nonFoodSalesRevenue") val nonFoodSalesRevenue: String?,
    @SerializedName("coldSalesRevenue") val coldSalesRevenue: String?,

    // 📊 Envanter Farkı
    @SerializedName("totalDifferenceAmount") val totalDifferenceAmount: String?,
    @SerializedName("foodDifferenceAmount") val foodDifferenceAmount: String?,
    @SerializedName("nonFoodDifferenceAmount") val nonFoodDifferenceAmount: String?,
    @SerializedName("coldDifferenceAmount") val coldDifferenceAmount: String?,

    // 💫 Fire
    @SerializedName("totalWasteAmount") val totalWasteAmount: String?,
    @SerializedName("foodWasteAmount") val foodWasteAmount: String?,
    @SerializedName("nonFoodWasteAmount") val nonFoodWasteAmount: String?,
    @SerializedName("coldWasteAmount") val coldWasteAmount: String?,

    // 📦 Parsiyel Tutarlar
    @SerializedName("totalPartialAmount") val totalPartialAmount: String?,
    @SerializedName("foodPartialAmount") val foodPartialAmount: String?,
    @SerializedName("nonFoodPartialAmount") val nonFoodPartialAmount: String?,
    @SerializedName("coldPartialAmount") val coldPartialAmount: String?,

    // ⚠️ Açık Verenler
    @SerializedName("totalDeficitAmount") val totalDeficitAmount: String?,
    @SerializedName("foodDeficitAmount") val foodDeficitAmount: String?,
    @SerializedName("nonFoodDeficitAmount") val nonFoodDeficitAmount: String?,
    @SerializedName("coldDeficitAmount") val coldDeficitAmount: String?,

    // 📈 Envanter Oranları
    @SerializedName("totalInventoryRate") val totalInventoryRate: String?,
    @SerializedName("foodInventoryRate") val foodInventoryRate: String?,
    @SerializedName("nonFoodInventoryRate") val nonFoodInventoryRate: String?,
    @SerializedName("coldInventoryRate") val coldInventoryRate: String?,

    // 📊 Sıralama Bilgileri
    @SerializedName("sortByFoodBS") val sortByFoodBS: String?,
    @SerializedName("sortByFoodSM") val sortByFoodSM: String?,
    @SerializedName("sortByFoodGM") val sortByFoodGM: String?,
    @SerializedName("sortByFoodOC") val sortByFoodOC: String?,
    @SerializedName("sortByColdBS") val sortByColdBS: String?,
    @SerializedName("sortByColdSM") val sortByColdSM: String?,
    @SerializedName("sortByColdGM") val sortByColdGM: String?,
    @SerializedName("sortByColdOC") val sortByColdOC: String?,
    @SerializedName("sortByNonFoodBS") val sortByNonFoodBS: String?,
    @SerializedName("sortByNonFoodSM") val sortByNonFoodSM: String?,
    @SerializedName("sortByNonFoodGM") val sortByNonFoodGM: String?,
    @SerializedName("sortByNonFoodOC") val sortByNonFoodOC: String?,
    @SerializedName("sortByGrandTotalBS") val sortByGrandTotalBS: String?,
    @SerializedName("sortByGrandTotalSM") val sortByGrandTotalSM: String?,
    @SerializedName("sortByGrandTotalGM") val sortByGrandTotalGM: String?,
    @SerializedName("sortByGrandTotalOC") val sortByGrandTotalOC: String?,

    // 📈 İstatistikler
    @SerializedName("totalBSCount") val totalBSCount: String?,
    @SerializedName("totalSMCount") val totalSMCount: String?,
    @SerializedName("totalGMCount") val totalGMCount: String?,
    @SerializedName("totalOCCount") val totalOCCount: String?,

    // 📅 Tarih Aralığı
    @SerializedName("cumulativeDateRange") val cumulativeDateRange: String?
)
