/*
 * Shows the back-arrow drawable as an undescribed image, reached through the shared backIcon
 * lambda, so screen readers skip it.
 */
package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal object BSTrackingBackIconLambda {
    @Composable
    fun invoke() {
        Image(
            painter = painterResource(
                R.drawable.ic_arrow_left_black
            ), contentDescription = null
        )
    }
}
