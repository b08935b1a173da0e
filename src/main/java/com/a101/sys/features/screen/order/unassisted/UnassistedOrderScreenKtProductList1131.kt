/*
 * Binds one product to a click handler for a row that is not yet added, passing that product on.
 */
package com.a101.sys.features.screen.order.unassisted

internal class UnassistedOrderScreenKtProductList1131(
    val `$onClick`: Function1<UnassistedOrderProduct, Unit>,
    val `$product`: UnassistedOrderProduct
) : Function0<Unit> {
    override fun invoke() {
        `$onClick`.invoke(`$product`)
    }
}
