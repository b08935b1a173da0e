/*
 * Exposes a string flow as a flow of roles. Each collect call collects the source again and maps
 * every value through a RoleTypeCollector.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleTypeFlow(
    private val source: Flow<String>
) : Flow<Role?> {

    override suspend fun collect(collector: FlowCollector<Role?>) {
        source.collect(
            RoleTypeCollector(collector)
        )
    }
}
