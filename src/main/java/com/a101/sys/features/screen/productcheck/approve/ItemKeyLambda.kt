/*
 * Builds a list item key by passing the index and its item to the supplied key function.
 */
package com.a101.sys.features.screen.productcheck.approve

import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData

class ItemKeyLambda(
    private val key: (index: Int, item: PaymentCheckDetailData) -> Any,
    private val items: List<PaymentCheckDetailData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
