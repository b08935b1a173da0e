/*
 * Builds the cleanup for a DisposableEffect. When the effect is disposed, onBackClicked runs only
 * if the route captured at construction equals "SuccessPopup"; for any other route, disposal does
 * nothing.
 */
package com.a101.sys.features.navigation.nested.workorder


import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult

internal class DisposeOnSuccessPopup(
    private val currentRoute: String,
    private val onBackClicked: () -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                // currentRoute is fixed when this object is built, so the test uses the route from
                // when the effect started, not the route at disposal.
                if (currentRoute == "SuccessPopup") {
                    onBackClicked()
                }
            }
        }
}
