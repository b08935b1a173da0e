/*
 * A no-op callback, passed by the row renderer as the third callback argument of
 * ProductListItemForAdding.
 */
package com.a101.sys.features.screen.order.unassisted

internal object UnassistedOrderScreenKtProductList114 : Function0<Unit> {
    override fun invoke() {}
}
