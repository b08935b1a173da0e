/*
 * A predicate on the data's isAstrasProduct flag. When data is null, the safe call passes null to
 * isTrue.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import com.a101.sys.utils.extensions.isTrue

object StoreSelectedFilter : (ProductStoreTransferModel) -> Boolean {
    override fun invoke(x: ProductStoreTransferModel): Boolean = x.data?.isAstrasProduct.isTrue()
}
