/*
 * Holds a check-mark image inset 8 dp from the end, stored as a composable lambda with an
 * AnimatedVisibilityScope receiver so it can be passed directly as AnimatedVisibility content.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * As a top-level val, this one lambda instance is shared by every caller.
 */
val StoreTransferStoresSelectModalCheckIconLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        modifier = Modifier.padding(end = 8.dp),
        painter = painterResource(id = R.drawable.ic_check_blue),
        contentDescription = ""
    )
}
