/*
 * Implements a function type with an invoke that does nothing.
 */
package com.a101.sys.features.screen.order.unassisted

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
