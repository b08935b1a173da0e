/*
 * Holds a composable lambda that draws the left-arrow drawable as an image with no content
 * description.
 */
package com.a101.sys.features.screen.personaldetail

import androidx.compose.runtime.Composable

import com.a101.sys.R

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image

private val organizationBackIcon: @Composable () -> Unit = {
    Image(
        painterResource(R.drawable.ic_arrow_left_black),
        null,
    )
}
