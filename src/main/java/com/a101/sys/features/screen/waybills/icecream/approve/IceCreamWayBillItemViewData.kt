/*
 * One waybill row: its slip, region and store identifiers, the transactions it carries, and its
 * expand and select flags.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import com.a101.sys.data.model.product.univeler.UnileverItemTransaction

data class IceCreamWayBillItemViewData(
    val isExpanded: Boolean,
    val isSelected: Boolean,
    val slipDate: String,
    val slipNr: String,
    val regionCode: String,
    val storeCode: String,
    val transactions: List<UnileverItemTransaction>
)
