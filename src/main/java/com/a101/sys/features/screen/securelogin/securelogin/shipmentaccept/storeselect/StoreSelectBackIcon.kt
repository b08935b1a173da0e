/*
 * Draws the left-arrow drawable as a back icon with a null contentDescription, so accessibility
 * services skip it as decorative.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Composable
fun StoreSelectBackIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left_black),
        contentDescription = null,
    )
}
