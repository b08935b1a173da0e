/*
 * Wraps a no-argument callback, and each call simply forwards to addMore.
 */
package com.a101.sys.features.screen.bstracking.landing

private class BottomButtonsTodayAddMore(private val addMore: () -> Unit) : () -> Unit {
    override fun invoke() = addMore.invoke()
}
