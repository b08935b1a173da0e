/*
 * Turns each string it receives into a matching Role, or null, and passes that on to the wrapped
 * collector.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.FlowCollector

internal class RoleTypeCollector(
    private val downstream: FlowCollector<Role?>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val typeId = value.toIntOrNull()

        // The first entry whose type equals the parsed number wins. No match gives null rather
        // than skipping the value.
        val role = Role.entries.firstOrNull { it.type == typeId }

        downstream.emit(role)
    }
}
