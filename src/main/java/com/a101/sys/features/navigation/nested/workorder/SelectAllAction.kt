/*
 * Turns onSelectAll on the held SelectSorumluKisilerViewModel into a no-argument callback, calling
 * it once per invocation.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel

internal class SelectAllAction(
    private val vm: SelectSorumluKisilerViewModel,
) : () -> Unit {
    override fun invoke() {
        vm.onSelectAll()
    }
}
