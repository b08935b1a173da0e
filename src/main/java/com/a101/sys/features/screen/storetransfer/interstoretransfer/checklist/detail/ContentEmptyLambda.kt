/*
 * A shared callback that does nothing when invoked.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private object ContentEmptyLambda : () -> Unit {
    override fun invoke() {}
}
