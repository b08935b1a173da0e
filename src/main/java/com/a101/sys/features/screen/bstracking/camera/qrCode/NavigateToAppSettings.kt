/*
 * Adapts a Context into a no-argument function that calls its navigateToAppSettings extension when
 * invoked.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import android.content.Context
import com.a101.sys.utils.extensions.navigateToAppSettings

internal class NavigateToAppSettings(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        context.navigateToAppSettings()
    }
}
