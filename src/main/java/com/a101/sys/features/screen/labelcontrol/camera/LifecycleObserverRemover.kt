/*
 * Disposal result for a Compose DisposableEffect that removes the given observer from the owner's
 * lifecycle when the effect leaves composition.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverRemover(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
