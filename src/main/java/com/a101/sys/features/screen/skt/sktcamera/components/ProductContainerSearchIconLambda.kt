/*
 * Stores a composable lambda that draws the black search drawable as an Icon.
 */
package com.a101.sys.features.screen.skt.sktcamera.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Suppress("ktlint:standard:function-naming")
val ProductContainerSearchIconLambda = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_search_black),
        contentDescription = ""
    )
}
