/*
 * Keeps one reusable composable lambda that draws the left-arrow drawable as an Icon.
 */
package com.a101.sys.features.screen.workorders.pages.myappointees.personaldetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal object MyAppointeesPersonalDetailSingletons {
    val lambda1 =
        @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left_black),
                contentDescription = null,
            )
        }
}
