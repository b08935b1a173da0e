/*
 * Compose disposable-effect result that detaches the given lifecycle observer from the owner's
 * lifecycle when the effect is disposed.
 */
package com.a101.sys.features.screen.showprice

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult

class CameraRequestDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
): DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
