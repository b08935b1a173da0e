/*
 * Stateless string callback that ignores its input and has no effect.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

internal object NoOpStringQ : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Intentionally does nothing.
    }
}
