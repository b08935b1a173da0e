/*
 * Wraps SelectSorumluKisilerViewModel.onSelectAll as a no-argument callback, so a click handler
 * can trigger select-all directly.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel

class SelectAllResponsiblePeople(private val viewModel: SelectSorumluKisilerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onSelectAll()
    }
}
