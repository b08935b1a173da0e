/*
 * Holds two reusable composable lambdas for a removal control: a gray close icon, and a 32 dp
 * rounded gray surface that shows that icon as its content.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors

/**
 * The 8 dp padding sits inside the 24 dp size, leaving an 8 dp area for the drawn icon.
 */
internal val removeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_gray),
        contentDescription = "remove",
        modifier = Modifier.size(24.dp).padding(8.dp)
    )
}

internal val removeIconSurface: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.size(32.dp),
        shape = RoundedCornerShape(32.dp),
        color = SosColors.regularGray,
        content = removeIcon
    )
}
