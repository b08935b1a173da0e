package com.a101.sys.features.screen.locationcheck

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R
import androidx.compose.foundation.layout.RowScope

/**
 * Left-arrow icon with a null contentDescription, so accessibility services announce nothing for
 * it.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left_black),
        contentDescription = null
    )
}

// Empty content slot passed to SosTopAppBar.
internal val lambda2: @Composable RowScope.() -> Unit = {}
