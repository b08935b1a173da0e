/*
 * Single shared string callback whose invoke does nothing with the value.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

internal object NoOpStringW : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Intentionally does nothing.
    }
}
