/*
 * Reducer that replaces the label history on the passed state with a read-only copy of the given
 * map.
 */
package com.a101.sys.features.screen.labelcontrol.camera

internal class HistoryStateUpdate(
    private val history: Map<String, Long>,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(state: LabelCheckViewState): LabelCheckViewState =
        state.copy(labelHistory = history.toMap())
}
