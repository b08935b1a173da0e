/*
 * Turns one returned-product pair into a StoreExpenseListItem row. It reads only the pair's second
 * element, taking the code, name, refunded total, count, unit and sales total from it.
 */
package com.a101.sys.features.screen.invoice.expenditure

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailDTO
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailItemDTO
import com.a101.sys.utils.extensions.orZero

@Composable
fun LazyItemScope.ExpenditureTrackingScreenItem(
    item: Pair<ReturnedProductDetailDTO, ReturnedProductDetailItemDTO>?,
) {
    // A null item leaves castData null, so each field below takes its fallback instead of
    // throwing.
    val castData = item?.second
    val title = "${castData?.productCode} - ${castData?.productName}"
    val totalAmount = castData?.returnedTotal.orEmpty()
    // The count is converted to text here because the row receives quantity as a string, like the
    // other values.
    val quantity = castData?.returnedCount.orZero().toString()
    val unit = castData?.returnUnit.orEmpty()
    val storeTotalAmount = castData?.salesTotal.orEmpty()

    StoreExpenseListItem(
        itemDescription = title,
        itemPrice = totalAmount,
        itemCount = quantity,
        itemUnit = unit,
        sellPrice = storeTotalAmount,

        )
}
