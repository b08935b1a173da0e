package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the empty composable lambda used by the add work order screen.
 */
internal object ComposableSingletons {
    /**
     * The body draws nothing; it only skips to the group end when the changed flags and composer
     * allow skipping.
     */
    internal val lambda_1: ComposableLambda = composableLambdaInstance(-1474450349, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
