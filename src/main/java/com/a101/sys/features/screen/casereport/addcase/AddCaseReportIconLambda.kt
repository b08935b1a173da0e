/*
 * Draws the left arrow drawable as a Compose Icon with no content description, so accessibility
 * services skip it; as an object with invoke, it is called like a composable function.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal object AddCaseReportIconLambda {
    @Composable
    operator fun invoke() {
        Icon(painter = painterResource(id = R.drawable.ic_arrow_left_black), contentDescription = null)
    }
}
