/*
 * Returned from a DisposableEffect, so the given observer is removed from the owner's lifecycle
 * when the effect leaves composition or restarts on new keys.
 */
package com.a101.sys.features.screen.bstracking.landing

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
