/*
 * Wraps a back callback as a function object that forwards each call.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

class AddWorkOrderScreenYigitBackClick(
    private val onBackClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackClicked()
    }
}
