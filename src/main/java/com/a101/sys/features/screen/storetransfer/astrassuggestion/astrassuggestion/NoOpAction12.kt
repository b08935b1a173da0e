/*
 * A single shared no-argument callback whose invoke body is empty.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

object NoOpAction12 : () -> Unit {
    override fun invoke() {

    }
}
