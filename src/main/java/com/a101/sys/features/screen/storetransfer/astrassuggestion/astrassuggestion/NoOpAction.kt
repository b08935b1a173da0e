/*
 * A shared callback that does nothing, for any place that needs a () -> Unit.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
