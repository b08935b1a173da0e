/*
 * Draws the ic_arrow_left_black drawable as a Material icon with a null content description, so
 * screen readers skip it.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Composable
fun BuddyBsBackIcon() {
    Icon(painter = painterResource(R.drawable.ic_arrow_left_black), contentDescription = null)
}
