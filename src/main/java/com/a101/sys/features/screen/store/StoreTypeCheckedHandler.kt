/*
 * Checked-change callback that ignores the Boolean and reports only the store type's int value to
 * onTypeToggled.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.data.model.store.StoreType

private class StoreTypeCheckedHandler(
    private val onTypeToggled: (Int) -> Unit,
    private val type: StoreType
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onTypeToggled(type.value)
    }
}
