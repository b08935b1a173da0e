package com.a101.sys.features.screen.productcheck

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

// Draws the back arrow icon.
internal val ProductCheckLandingScreenBackIconLambda: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_arrow_left_black), null)
}
