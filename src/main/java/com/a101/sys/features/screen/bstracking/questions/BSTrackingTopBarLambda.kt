package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Takes RowScope so it can serve as a RowScope content lambda.
 */
internal object BSTrackingTopBarLambda {
    // The top bar shows no actions.
    @Composable
    fun invoke(
        scope: RowScope
    ) {
    }

}
