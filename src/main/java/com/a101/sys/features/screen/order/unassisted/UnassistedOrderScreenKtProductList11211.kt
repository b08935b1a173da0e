/*
 * Binds one product to a delete handler, so that a callback taking no arguments passes that
 * product on when the delete button fires.
 */
package com.a101.sys.features.screen.order.unassisted

internal class UnassistedOrderScreenKtProductList11211(
    val `$onDeleteClick`: Function1<UnassistedOrderProduct, Unit>,
    val `$product`: UnassistedOrderProduct
) : Function0<Unit> {
    override fun invoke() {
        `$onDeleteClick`.invoke(`$product`)
    }
}
