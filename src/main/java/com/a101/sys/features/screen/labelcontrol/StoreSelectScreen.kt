package com.a101.sys.features.screen.labelcontrol

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

/**
 * A null contentDescription means accessibility services will not announce this icon.
 */
internal val backNavigationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left_black),
        contentDescription = null
    )
}
