package com.a101.sys.features.screen.bstracking.main

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

/**
 * Navigation icon of the tracking screen's top bar: a left arrow.
 */
internal val bsTrackingMainScreenNavigationIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_arrow_left_black),
        contentDescription = null
    )
}
