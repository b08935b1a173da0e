/*
 * Draws a full-width row of white icon buttons, one optional lens button and one close button,
 * which forward taps to the caller's lambdas. It holds no state. The isVisibilityLens flag decides
 * both whether the lens button is composed and how the row arranges its children.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun SosCameraControlContainer(
    onClickLens: () -> Unit,
    onClickCLose: () -> Unit,
    isVisibilityLens: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = if (isVisibilityLens) Arrangement.SpaceBetween else Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // When the flag is false the lens button is not composed at all, so it takes no space in
        // the row.
        if (isVisibilityLens) {
            IconButton(
                onClick = onClickLens,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_retry_photo),
                        contentDescription = "",
                        tint = SosColors.white
                    )
                }
            )
        }
        IconButton(
            onClick = onClickCLose,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = "",
                    tint = SosColors.white
                )
            }
        )
    }
}

@Preview
@Composable
fun SosCameraControlContainerPreview() {
    // This preview has no theme wrapper and passes no-op callbacks, with the lens button visible.
    SosCameraControlContainer(onClickLens = {}, onClickCLose = {}, isVisibilityLens = true)
}
