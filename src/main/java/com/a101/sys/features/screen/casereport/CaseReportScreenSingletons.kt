/*
 * Holds one shared composable lambda that draws the ic_add_black icon with no content description,
 * ready to pass as fixed slot content.
 */
package com.a101.sys.features.screen.casereport

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

object CaseReportScreenSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_add_black), contentDescription = null)
    }
}
