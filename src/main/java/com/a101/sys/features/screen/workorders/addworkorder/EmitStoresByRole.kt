/*
 * Re-emits everything the role store use case emits for the given role into the enclosing flow.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow builder for the current role.
 */
private suspend inline fun FlowCollector<Any?>.emitStoresByRole(
    model: AddWorkOrderViewModel,
    role: Role
) {
    // Sends the enum constant's name.
    emitAll(model.getStoresByRoleUseCase.invoke(role.name, 1))
}
