/*
 * Wraps a forbidden-access callback in a function object that forwards every call.
 */
package com.a101.sys.features.navigation.nested.wastage

internal class ApproveForbiddenAccess(
    private val onForbiddenAccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onForbiddenAccess.invoke()
    }
}
