/*
 * Binds one product to a click handler, so that a callback taking no arguments reports which
 * product was clicked.
 */
package com.a101.sys.features.screen.order.unassisted

internal class UnassistedOrderScreenKtProductList11111(
    val `$onClick`: Function1<UnassistedOrderProduct, Unit>,
    val `$product`: UnassistedOrderProduct
) : Function0<Unit> {
    override fun invoke() {
        `$onClick`.invoke(`$product`)
    }
}
