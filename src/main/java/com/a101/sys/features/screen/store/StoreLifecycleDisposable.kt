/*
 * Cleanup result for a Compose disposable effect, pairing an owner with the observer registered on
 * it.
 */
package com.a101.sys.features.screen.store

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class StoreLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Runs when the effect leaves composition or its keys change; without it the observer
        // would stay registered on the lifecycle.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
