/*
 * Back button that invokes the supplied navigation callback on each click.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack

@Composable
internal fun NavigateBackButton(navigateToBack: () -> Unit) {
    SosNavigateBack(onClick = { navigateToBack() })
}
