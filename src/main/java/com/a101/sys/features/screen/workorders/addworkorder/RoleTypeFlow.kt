package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that converts a Flow<String> into Flow<Role?> using [RoleTypeCollector].
 */
private class RoleTypeFlow<T>(
    private val upstream: Flow<T>
) : Flow<Role?> {
    override suspend fun collect(collector: FlowCollector<Role?>) {
        // Every collect starts a new upstream collection with its own RoleTypeCollector, so this
        // flow stays cold.
        upstream.collect(RoleTypeCollector(collector))
    }
}
