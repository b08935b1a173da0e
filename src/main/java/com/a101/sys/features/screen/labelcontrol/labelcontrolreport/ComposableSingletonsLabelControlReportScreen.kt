/*
 * Holds the back-arrow icon lambda for the label control report screen, drawn without a content
 * description.
 */
package com.a101.sys.features.screen.labelcontrol.labelcontrolreport

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left_black),
        contentDescription = null
    )
}
