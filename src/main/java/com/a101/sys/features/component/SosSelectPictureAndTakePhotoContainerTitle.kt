/*
 * Composable lambda that shows the camera component title string through SosText in body2
 * typography, padded 10.dp at start, top and end but not at the bottom.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import androidx.compose.material.MaterialTheme

/**
 * Its AnimatedVisibilityScope receiver means it fits only animated-visibility content slots.
 */
internal val `sosSelectPictureAndTakePhotoContainerTitle`: @Composable AnimatedVisibilityScope.() -> Unit = {
    SosText(
        text = stringResource(R.string.camera_component_title),
        modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
        style = MaterialTheme.typography.body2
    )
}
