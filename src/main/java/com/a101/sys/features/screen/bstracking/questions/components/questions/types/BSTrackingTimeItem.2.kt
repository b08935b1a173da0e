package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Image, unlike Icon, applies no content-color tint, so the drawable's own colors show.
 */
private val timeItemLambda1: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_close_black),
        contentDescription = "clear text",
        modifier = Modifier.size(18.dp)
    )
}
