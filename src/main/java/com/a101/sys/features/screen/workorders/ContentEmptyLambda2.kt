/*
 * A stateless singleton callback that does nothing when it is invoked.
 */
package com.a101.sys.features.screen.workorders

internal object ContentEmptyLambda2 : () -> Unit {
    override fun invoke() {}
}
