/*
 * Emits every value from the stores-by-role use case into this collector, passing the role's name
 * and a fixed 1.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitStoresByRole(
    viewModel: AddWorkOrderViewModel,
    role: Role
) {
    emitAll(viewModel.getStoresByRoleUseCase(role.name, 1))
}
