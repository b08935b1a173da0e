package com.a101.sys.features.screen.bstracking.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

/**
 * Held as vals in an object, so the same lambda instances are reused on every recomposition.
 */
object ComposableSingletonsBSTrackingLandingScreenKt {
    // Back arrow used as the top app bar navigation icon
    val backNavigationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_black),
            contentDescription = null
        )
    }

    // The top app bar shows no actions
    val topAppBarActions: @Composable RowScope.() -> Unit = {}
}
