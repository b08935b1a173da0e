/*
 * Holds one composable lambda in an object, so it is built once and shared, that draws the
 * ic_delete drawable as an Icon with no content description.
 */
package com.a101.sys.features.screen.skt.sktcreate

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

object ComposableSingletonsSKTCreateScreenKt {
    // Delete icon shown on the SKT create screen
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = null
        )
    }
}
