/*
 * Shows a screen with a top bar and back navigation, and fills its body with a WebView that loads
 * a page authenticated by a token from the view model. The composable collects the view model's
 * state for the token. It also forwards Unauthorized and Forbidden events to the caller's
 * callbacks. Content draws nothing until the token is non-null, then creates, configures and loads
 * the WebView. Its update block reapplies the same settings and reloads only when the URL saved in
 * the view's tag has changed.
 */
package com.a101.sys.features.screen.waybills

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
import com.a101.sys.features.screen.waybills.webview.BreadEntryWebViewClient

@Composable
fun BreadEntryScreen(
    viewModel: BreadEntryViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden : () -> Unit,
) {
    val snackScaffold = rememberScaffoldState()
    // Each state change recomposes the screen, so a token that moves from null to a value makes
    // Content add the WebView.
    val viewState by viewModel.uiState.collectAsState()
    val event = viewModel.uiEvent

    // Keyed on the flow object, so the collector restarts only if uiEvent yields a different flow;
    // any event type other than the two below is ignored.
    LaunchedEffect(event) {
        event.collect { eventValue ->
            when (eventValue) {
                is BreadEntryEvent.Unauthorized -> {
                    unauthorized()
                }
                is BreadEntryEvent.Forbidden->{
                    forbidden()
                }
                else -> Unit
            }
        }
    }

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(1f),
        scaffoldState = snackScaffold,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.bread_entry),
                centerTitle = false,
                navigationIcon = { SosNavigateBack { navigateToBack() } },
                elevation = 0.dp
            )
        },
        content = { Content(viewState.token) }
    )
}

@Composable
private fun Content(token: String?) {
    // A null token leaves the content area empty; no WebView is created until the state carries a
    // token.
    token?.let {
        // A new token gives a new URL, and the update block detects that by comparing it with the
        // tag.
        val breadUrl = "https://breadentry.example/auth/Auto?token=$it"
        // The factory runs once for each view; update runs after it and again on each
        // recomposition, so both blocks set the same configuration.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // MATCH_PARENT on both axes makes the WebView fill the whole area given to the
                    // AndroidView.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    isVerticalScrollBarEnabled = true
                    isHorizontalScrollBarEnabled = true
                    webViewClient = WebViewClient() // Basic WebViewClient for loading URLs
                    // This instance is set as the chrome client, which handles browser UI
                    // callbacks rather than URL loading.
                    webChromeClient = BreadEntryWebViewClient()
                    settings.domStorageEnabled = true
                    settings.pluginState = WebSettings.PluginState.ON
                    settings.allowFileAccessFromFileURLs = false
                    settings.allowUniversalAccessFromFileURLs = false
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.javaScriptEnabled = true
                    settings.allowFileAccess = false
                    settings.allowContentAccess = false
                    settings.useWideViewPort=true
                    // With LOAD_NO_CACHE each load fetches from the network, so a reload never
                    // shows a cached page.
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE

                    // This first load happens when the view is created. The update block below
                    // loads the URL again only when it changes.
                    tag = breadUrl
                    loadUrl(breadUrl) // Load the URL
                }
            },
            update = {
                // Reapply the WebView configuration
                it.isVerticalScrollBarEnabled = true
                it.isHorizontalScrollBarEnabled = true
                it.webViewClient = WebViewClient() // Basic WebViewClient for loading URLs
                it.webChromeClient = BreadEntryWebViewClient()
                it.settings.domStorageEnabled = true
                it.settings.pluginState = WebSettings.PluginState.ON
                it.settings.allowFileAccessFromFileURLs = false
                it.settings.allowUniversalAccessFromFileURLs = false
                it.settings.javaScriptCanOpenWindowsAutomatically = true
                it.settings.javaScriptEnabled=true
                it.settings.allowFileAccess = false
                it.settings.allowContentAccess = false
                it.settings.useWideViewPort=true
                it.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                if (it.tag != breadUrl) {
                    // The tag is updated before loading, so a later update with the same URL skips
                    // the reload; for example, a token change from "a" to "b" reloads once.
                    it.tag = breadUrl
                    it.loadUrl(breadUrl) // Load the URL again when it changes
                }
            }
        )
    }
}
