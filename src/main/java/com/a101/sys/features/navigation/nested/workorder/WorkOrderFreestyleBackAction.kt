/*
 * Wraps the given back callback in a function object that just calls it.
 */
package com.a101.sys.features.navigation.nested.workorder

internal class WorkOrderFreestyleBackAction(
    private val onGoBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onGoBack()
    }
}
