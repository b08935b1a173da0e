/*
 * Shows a web report inside a Compose screen. The screen takes a token from the view model, builds
 * a URL with it and passes it to a WebView wrapped in AndroidView. The WebView is set up in
 * factory and again in update, and the view's tag records the loaded URL so that recompositions do
 * not reload the page. The screen also collects one-off view events and sends Unauthorized and
 * Forbidden to the navigation callbacks the caller supplies.
 */
package com.a101.sys.features.screen.reports.powerbi

import android.util.Log
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

@Composable
private fun Content(token: String) {
    // The URL is rebuilt on each recomposition, so a changed token gives a new URL that the tag
    // check in update will load.
    val url = "https://portal.example/PowerBIMobile?token=" + token
    // The access token is left out of the log output
    Log.d("testtttBI", url.substringBefore("token="))
    // Update runs right after factory and again on recomposition; it loads the URL only when it
    // differs from the one already loaded.
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                // MATCH_PARENT in both directions makes the WebView fill the area that the
                // scaffold gives the content slot.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to an external browser.
                webViewClient = WebViewClient()
                isVerticalScrollBarEnabled = true
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
            }
        },
        update = {
            it.webViewClient = WebViewClient()
            it.settings.apply {
                // DOM storage lets the loaded page keep data in localStorage and sessionStorage.
                domStorageEnabled = true
                pluginState = WebSettings.PluginState.ON
            }
            it.isVerticalScrollBarEnabled = true
            it.isHorizontalScrollBarEnabled = true
            it.settings.cacheMode = WebSettings.LOAD_DEFAULT
            it.settings.javaScriptEnabled = true
            it.settings.useWideViewPort = true
            if (it.tag != url) {
                // The URL goes into the tag before loading, so later update passes see it and skip
                // reloading the same page.
                it.tag = url
                it.loadUrl(url)
            }

        }
    )
}

@Composable
fun PowerBiReportScreen(
    viewModel: PowerBiReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // Each new state the view model emits recomposes this screen.
    val uiState by viewModel.uiState.collectAsState()
    val uiEvent = viewModel.uiEvent

    // The effect is keyed on the event flow, so collection starts once and restarts only if a
    // different flow instance is returned. It is cancelled when the screen leaves composition.
    LaunchedEffect(uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is PowerBiViewEvent.Unauthorized -> unauthorized()
                is PowerBiViewEvent.Forbidden -> forbidden()
            }
        }
    }

    // getToken runs whenever the content slot recomposes, and it waits on the data store before
    // Content can build its URL.
    A101SosScaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.reports_powerbi_title),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack(onClick = { navigateToBack() })
                },
                elevation = 0.dp
            )
        }, content = { Content(viewModel.getToken()) })
}
