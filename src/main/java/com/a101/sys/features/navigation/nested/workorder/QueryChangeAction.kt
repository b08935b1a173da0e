/*
 * Passes each query string it receives, unchanged, to queryChanged on the held
 * SelectSorumluKisilerViewModel, as a (String) -> Unit callback.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel

internal class QueryChangeAction(
    private val vm: SelectSorumluKisilerViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        vm.queryChanged(query)
    }
}
