/*
 * Shows a fixed web page in a WebView inside the app's scaffold, with a top bar whose back icon
 * calls the caller's callback. CustomerFeedbackScreen builds the scaffold and puts Content in its
 * body. Content creates the WebView once, applies its settings on each update, and loads the URL
 * only once.
 */
package com.a101.sys.features.screen.additionalactions.screens.customerfeedback

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel

@Composable
private fun Content() {
    val embedUrl = "https://feedback-portal.example"
    AndroidView(
        modifier = Modifier,
        factory = {
            WebView(it).apply {
                // MATCH_PARENT in both directions makes the WebView fill the space AndroidView
                // gives it.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A plain WebViewClient keeps link navigation inside this WebView rather than
                // handing it to an external browser.
                webViewClient = WebViewClient()
                isVerticalScrollBarEnabled = true
                settings.javaScriptEnabled = true
                settings.useWideViewPort=true
            }
        },
        update = {
            with(it) {
                // Update runs after factory and again whenever AndroidView calls it. Each run
                // reapplies these settings; the page is loaded only on the first run.
                with(this) {
                    webViewClient = WebViewClient()
                    // DOM storage is enabled only in update, but that runs before loadUrl, so the
                    // first page load already has it.
                    settings.domStorageEnabled = true
                    settings.pluginState = WebSettings.PluginState.ON
                    isVerticalScrollBarEnabled = true
                    this.isHorizontalScrollBarEnabled = true
                    // LOAD_DEFAULT uses cached resources while they are valid and otherwise
                    // fetches them from the network.
                    settings.cacheMode = WebSettings.LOAD_DEFAULT
                    settings.javaScriptEnabled = true
                    settings.useWideViewPort=true
                    // The tag records the URL already loaded. Later update runs match it and skip
                    // loadUrl, so the page keeps its state, and a different embedUrl would trigger
                    // a fresh load.
                    if (tag != embedUrl) {
                        tag = embedUrl
                        loadUrl(embedUrl)
                    }
                }
            }
        },
    )
}

@Composable
fun CustomerFeedbackScreen(viewModel: PowerBiReportViewModel,  navigateToBack: () -> Unit) {
    val scaffoldState = rememberScaffoldState()
    val state = viewModel.uiState.collectAsState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,

        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.additional_customer_notification_managment),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack {
                        // This only calls the callback; it does not step back through the
                        // WebView's own page history.
                        navigateToBack()
                    }
                },
                elevation = 0.dp
            )
        },
    ) {
        Content()
    }
}
