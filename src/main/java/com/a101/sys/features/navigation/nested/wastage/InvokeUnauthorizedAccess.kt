/*
 * Wraps an unauthorized-access callback in a function object; each invoke forwards to it
 * unchanged.
 */
package com.a101.sys.features.navigation.nested.wastage

internal class InvokeUnauthorizedAccess(
    private val onUnauthorizedAccess: () -> Unit
): () -> Unit {
    override fun invoke() {
        onUnauthorizedAccess.invoke()
    }
}
