/*
 * Draws the left-arrow back icon for the notifications screen; its null content description gives
 * accessibility services no label.
 */
package com.a101.sys.features.screen.profile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Composable
internal fun NotificationsScreenBackIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left_black),
        contentDescription = null
    )

}
