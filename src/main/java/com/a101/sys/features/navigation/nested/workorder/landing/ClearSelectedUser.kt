/*
 * No-argument callback that resets only the selected user to null, leaving order answers as they
 * are.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel

private class ClearSelectedUser(private val viewModel: WorkOrderGozlemleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectedUser.value = null
    }
}
