/*
 * Suspends for as long as it collects, calling onBackClick for each navigate-to-list event.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

/** Consumes AnsweredViewModel UI events. */
internal suspend fun collectUiEvents(
    vm: AnsweredViewModel,
    onBackClick: () -> Unit,
) {
    vm.uiEvent.collect { event ->
        when (event) {
            is AnsweredEvent.NavigateToWorkOrderList -> onBackClick()
        }
    }
}
