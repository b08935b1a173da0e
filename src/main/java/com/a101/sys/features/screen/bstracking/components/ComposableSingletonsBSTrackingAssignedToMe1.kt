/*
 * Provides content for an animated-visibility scope: an empty, full-width box 200dp high. It is
 * outlined with a 1dp border in the theme's tracking button border colour, using 12dp rounded
 * corners. An object exposes this lambda.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.SosColors

// Empty full-width bordered box, 200dp high.
internal val ComposableSingletonsBSTrackingAssignedToMe1: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .height(200.dp)
            .border(1.dp, SosColors.bsTrackingButtonBorder, RoundedCornerShape(12.dp))
    ) {}
}

object ComposableSingletonsBSTrackingAssignedToMe {
    /**
     * Refers to the top-level val, so every read returns the same lambda instance rather than
     * creating a new one.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = ComposableSingletonsBSTrackingAssignedToMe1
}
