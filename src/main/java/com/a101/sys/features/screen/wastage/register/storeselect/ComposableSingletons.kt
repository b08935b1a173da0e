/*
 * Keeps a shared composable lambda for the store select screen in a singleton object.
 */
package com.a101.sys.features.screen.wastage.register.storeselect

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

/**
 * Stable references for composable lambdas used in WastageRegisterStoreSelectScreen.
 */
internal object ComposableSingletons {

    /**
     * Created once with the object, so callers get the same lambda each time; it draws an image
     * with no content description.
     */
    val lambda1 = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_arrow_left_black),
            contentDescription = null
        )
    }
}
