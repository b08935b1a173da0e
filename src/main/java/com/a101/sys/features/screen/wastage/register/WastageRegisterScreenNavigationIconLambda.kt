/*
 * Composable wrapper that draws SosNavigateBack with a click action calling
 * onShowDialogNavigateToBack; it is called as a composable, not as a function type.
 */
package com.a101.sys.features.screen.wastage.register

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack

internal class WastageRegisterScreenNavigationIconLambda(
    private val onShowDialogNavigateToBack: () -> Unit
) {

    @Composable
    operator fun invoke() {
        SosNavigateBack { onShowDialogNavigateToBack.invoke() }
    }
}
