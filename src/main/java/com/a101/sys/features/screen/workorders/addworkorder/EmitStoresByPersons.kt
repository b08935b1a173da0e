/*
 * Re-emits into the enclosing flow everything the persons store use case emits for the chosen
 * people.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.usecase.user.SorumluKisi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow builder for sorumlu kişi selections.
 */
private suspend inline fun FlowCollector<Any?>.emitStoresByPersons(
    model: AddWorkOrderViewModel,
    persons: Set<SorumluKisi>
) {
    // Passes only the ids, in the set's iteration order.
    emitAll(model.getStoresByPersonsUseCase.invoke(persons.map { it.id }))

}
