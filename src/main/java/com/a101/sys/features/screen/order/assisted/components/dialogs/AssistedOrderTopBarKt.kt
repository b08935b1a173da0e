/*
 * Holds one shared composable lambda that draws the small blue info icon; its null content
 * description marks the icon as decorative, so screen readers skip it.
 */
package com.a101.sys.features.screen.order.assisted.components.dialogs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

object ComposableSingletonsAssistedOrderTopBarKt {

    internal val lambda_1: @Composable (() -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_info_small_blue),
            null
        )
    }

}
