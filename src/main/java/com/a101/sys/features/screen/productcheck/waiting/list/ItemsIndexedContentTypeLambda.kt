package com.a101.sys.features.screen.productcheck.waiting.list

import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData

class ItemsIndexedContentTypeLambda(
    private val items: List<PaymentCheckDetailData>
) : (Int) -> Any? {
    /**
     * Every row returns null, so all rows share one content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is assigned.
        items[index]
        return null
    }
}
