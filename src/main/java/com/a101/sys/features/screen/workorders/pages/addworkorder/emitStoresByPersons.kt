/*
 * Emits every value from the stores-by-persons use case into this collector, passing the ids of
 * the given persons.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.usecase.user.SorumluKisi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitStoresByPersons(
    viewModel: AddWorkOrderViewModel,
    persons: Set<SorumluKisi>
) {
    // Suspends until the use case's result has been fully emitted. The ids follow the set's
    // iteration order.
    emitAll(
        viewModel.getStoresByPersonsUseCase(
            persons.map { it.id }
        )
    )
}
