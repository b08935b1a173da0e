/*
 * Acts as a DisposableEffectResult holding a lifecycle owner and observer; on dispose it passes
 * the observer to the lifecycle's c method.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// ── Lifecycle observer disposable ─────────────────────────────────────────

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.c(observer)
    }
}
