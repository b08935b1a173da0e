/*
 * Holds one shared function object whose invocation does nothing and returns Unit.
 */
package com.a101.sys.features.navigation.nested.workorder

internal object AddWorkOrderScreenYigitNoOp : () -> Unit {
    override fun invoke() = Unit
}
