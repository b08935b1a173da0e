/*
 * Builds the report screen: a scaffold whose top bar has a back button that calls navToBack, and
 * whose body passes the view model's HTML to SosWebView once it exists. State flows one way, from
 * the view model's uiState into this composable.
 */
package com.a101.sys.features.screen.supersetreport

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosWebView

@Composable
fun SupersetReportScreen(
    viewModel: SupersetReportViewModel,
    navToBack: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState subscribes to uiState and recomposes the screen on each new state.
    val viewState by viewModel.uiState.collectAsState()
    // The body stays empty while html is null, as it is at first; once a success or error result
    // sets html, SosWebView is composed with it.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                centerTitle = false,
                title = "Superset Raporları",
                navigationIcon = {
                    IconButton(onClick = { navToBack() }) {
                        Icon(painter = painterResource(id = R.drawable.ic_arrow_left_black), contentDescription = null)
                    }
                }
            )
        },
        content = {
            viewState.html?.let { html -> SosWebView(data = html) }
        }
    )
}
