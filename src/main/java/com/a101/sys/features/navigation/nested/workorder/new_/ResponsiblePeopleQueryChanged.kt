/*
 * Forwards each changed search query string unchanged to
 * SelectSorumluKisilerViewModel.queryChanged, without trimming or filtering it.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel

class ResponsiblePeopleQueryChanged(private val viewModel: SelectSorumluKisilerViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.queryChanged(query)
    }
}
