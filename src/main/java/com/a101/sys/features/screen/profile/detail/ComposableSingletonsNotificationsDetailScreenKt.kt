package com.a101.sys.features.screen.profile.detail

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.a101.sys.R

// Back arrow shown as the navigation icon of the notifications detail screen
internal val backArrowIcon: @Composable () -> Unit = {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left_black),
        contentDescription = null
    )
}
