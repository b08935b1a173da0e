/*
 * Returned from a Compose DisposableEffect; on disposal it detaches the observer from the owner's
 * lifecycle so no further lifecycle callbacks reach it.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DashboardScreenDisposable4(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
): DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
