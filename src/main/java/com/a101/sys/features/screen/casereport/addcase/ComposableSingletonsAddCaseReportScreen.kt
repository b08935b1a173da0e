/*
 * Holds one shared composable lambda that draws the back arrow icon.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.runtime.Composable

object ComposableSingletonsAddCaseReportScreen {
    val lambda1: @Composable () -> Unit = { AddCaseReportIconLambda() }
}
