package com.a101.sys.features.screen.workflow

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Suppress("ktlint:standard:function-naming")
internal val `lambda-1`: @Composable () -> Unit = {
    // Draws the left-arrow drawable with no content description.
    Image(painterResource(R.drawable.ic_arrow_left_black), null)
}
