/*
 * Builds a lazy-list key for an index by passing the index and the item at that index to the
 * supplied key function.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData

class ItemsIndexedKeyLambda(
    private val key: (Int, PaymentCheckDetailData) -> Any,
    private val items: List<PaymentCheckDetailData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
