/*
 * Key function that returns null for every item, whatever it is.
 */
package com.a101.sys.features.screen.workorders.detail

private object ItemsKeyDefault : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
