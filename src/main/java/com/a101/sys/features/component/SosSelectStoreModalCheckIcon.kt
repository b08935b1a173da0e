/*
 * Animated-visibility content that draws the blue check drawable with 8.dp end padding, the same
 * image and padding as sosSelectPeopleModalCheckIcon.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * The receiver type limits it to AnimatedVisibilityScope content slots.
 */
internal val `SosSelectStoreModalCheckIcon`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_check_blue),
        contentDescription = "",
        modifier = Modifier.padding(end = 8.dp)
    )
}
