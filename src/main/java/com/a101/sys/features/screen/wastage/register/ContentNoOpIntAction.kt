/*
 * An Int handler that ignores its index and does nothing.
 */
package com.a101.sys.features.screen.wastage.register

internal object ContentNoOpIntAction : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
