/*
 * A zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.a101.sys.features.screen.casereport.addcase

internal object NoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
