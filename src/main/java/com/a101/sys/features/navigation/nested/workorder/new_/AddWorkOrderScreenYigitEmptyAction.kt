package com.a101.sys.features.navigation.nested.workorder.new_

/**
 * Shared singleton for callbacks that must be supplied but should do nothing.
 */
object AddWorkOrderScreenYigitEmptyAction : () -> Unit {
    override fun invoke() {
        // Placeholder for no-op actions
    }
}
