/*
 * Draws a small 30 by 4dp light-gray pill used as the modal drag handle. The caller's modifier is
 * applied first, so padding passed in sits outside the pill. The 10dp corner radius is more than
 * half the height, so both ends are fully rounded.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

@Composable
fun SosModalHandle(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .width(30.dp)
            .height(4.dp)
            .background(
                color = Color.LightGray,
                shape = RoundedCornerShape(10.dp),
            )
    ) }
