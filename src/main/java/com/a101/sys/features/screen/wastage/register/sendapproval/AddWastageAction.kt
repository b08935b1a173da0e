/*
 * Adapts a given callback into a function object that forwards every call to it.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

// Fire ekleme eylemini çağırır.
internal class AddWastageAction(
    private val addWastage: () -> Unit,
) : (() -> Unit) {
    override fun invoke() {
        addWastage()
    }
}
