package com.a101.sys.features.screen.showprice

import kotlinx.datetime.Clock

/** Stores the time at which the given label was checked in the label history. */
internal suspend fun ShowPriceViewModel.recordLabelHistory(recordNo: String) {
    // Works on a copy so the current state's map is never mutated, and LinkedHashMap keeps
    // insertion order.
    val next = LinkedHashMap(currentState.labelHistory)
    val now = Clock.System.now().toEpochMilliseconds()

    // Rechecking a label updates its time but keeps its original position.
    next[recordNo] = now
    setState { copy(labelHistory = next.toMap()) }
}
