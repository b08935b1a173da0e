package com.a101.sys.features.screen.skt.sktstoreselect

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

/**
 * Shared icon lambda; the object creates it once, so every caller gets the same instance.
 */
internal object ComposableSingletons {
    // Back arrow icon shown in the store select screen
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_black),
            contentDescription = null
        )
    }
}
