package com.a101.sys.features.screen.productcheck.approve

import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData

/**
 * Returning null for every index puts all rows under one shared content type.
 */
class ItemContentTypeLambda(
    private val items: List<PaymentCheckDetailData>,
) : (Int) -> Any? {
    // Items have no content type; the lookup only keeps the index bounds check.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
