/*
 * Holds two reusable composable lambdas, each drawing a drawable image with no content
 * description: one a people icon, one an info icon.
 */
package com.a101.sys.features.screen.store.components

import androidx.compose.runtime.Composable
import com.a101.sys.R
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

internal object ComposableSingletonsStoreScreenTopBarKt {
    val lambda1: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_people_black), null)
    }
    val lambda2: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_info_quesiton), null)
    }
}
