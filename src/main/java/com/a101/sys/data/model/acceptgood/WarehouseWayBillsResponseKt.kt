@file:JvmName("WarehouseWayBillsResponseKt")

package com.a101.sys.data.model.acceptgood

import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.orZero

fun List<PaymentCheckDetailData>?.getExcessCount() = this?.count { it.excess.toSafeDouble() > 0 }.orZero()

/**
 * Only values strictly above zero count, so zero and negative values are left out.
 */
fun List<PaymentCheckDetailData>?.getMissingCount() = this?.count { it.missing.toSafeDouble() > 0 }.orZero()

// Keeps items that have a missing or excess value and turns excess into a presence flag on the same items.
fun List<PaymentCheckDetailData>?.getProductFiltered(): List<PaymentCheckDetailData> = this
    ?.filter { it.missing != null || it.excess != null }
    ?.map { item ->
        item.isExcess = item.excess != null
        // This returns the same instance, so the items in the caller's list are changed too.
        item
    }
    .orEmpty()
