/*
 * Keeps one shared composable lambda. It draws the black left-arrow drawable with no content
 * description, so screen readers treat it as decoration.
 */
package com.a101.sys.features.screen.workorders.myappointees.personaldetail

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.a101.sys.R

internal object `ComposableSingletons$MyAppointeesPersonalDetailKt` {
    internal var `lambda-1`: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_arrow_left_black), contentDescription = null)
    }
}
