package com.a101.sys.features.screen.store.maps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.a101.sys.features.component.SosLoadingAnimation

/**
 * Capture-free composable lambdas used by the nearby stores map screen.
 */
object `ComposableSingletons$NearByStoreMapsKt` {

    /** Loading overlay shown while the animated content state is `true`. */
    internal var `lambda-1`: @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
        if (isLoading) {
            // Nothing renders while isLoading is false. When it is true, the column fills the
            // available space, so the animation is not sized to its content.
            Box {
                Column(modifier = Modifier.fillMaxSize()) {
                    SosLoadingAnimation()
                }
            }
        }
    }
}
