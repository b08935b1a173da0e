/*
 * Ends a Compose DisposableEffect by removing the given observer from the owner's lifecycle, so it
 * stops receiving lifecycle events once the effect leaves composition.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DashboardScreenDisposable1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
): DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
