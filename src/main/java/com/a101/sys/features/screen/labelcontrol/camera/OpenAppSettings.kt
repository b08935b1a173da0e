/*
 * Zero-argument callback that opens the app settings through the navigateToAppSettings extension
 * on the held context.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import android.content.Context
import com.a101.sys.utils.extensions.navigateToAppSettings

class OpenAppSettings(
    private val context: Context
) : () -> Unit {
    override fun invoke() { context.navigateToAppSettings() }
}
