/*
 * Wraps a Context as a no-argument action that calls the navigateToAppSettings extension on it.
 */
package com.a101.sys.features.screen.showprice

import android.content.Context
import com.a101.sys.utils.extensions.navigateToAppSettings

class NavigateToAppSettings(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.navigateToAppSettings()
    }
}
