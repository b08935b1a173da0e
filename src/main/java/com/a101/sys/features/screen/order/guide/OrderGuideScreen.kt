/*
 * Draws the order guide screen: a full-height scaffold whose top bar shows the localized title and
 * a back button that calls navigateToBack. The view model's uiState is collected as Compose state
 * and handed to Content as the body.
 */
package com.a101.sys.features.screen.order.guide

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

@Composable
private fun Content(
    state: OrderGuideViewState
) {}

@Composable
fun OrderGuideScreen(
    model: OrderGuideViewModel,
    navigateToBack: () -> Unit
) {
    // The delegate reads the collected value, so each new uiState emission recomposes this screen
    // and passes the latest state to Content.
    val viewState by model.uiState.collectAsState()
    A101SosScaffold(
        modifier = Modifier
            .fillMaxHeight(1f),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.order_guide_title),
                navigationIcon = {
                    SosNavigateBack(navigateToBack)
                }
            )
        }
    ) {
        Content(state = viewState)
    }
}
