/*
 * Shows a web page inside a WebView, under a top bar with a back button and a reload button. The
 * page URL carries the token returned by the view model. The factory block builds the view and
 * starts the first load. The update block reapplies the settings on each run and loads only when
 * the view has no URL. Refresh works through a remembered flag: tapping sets it true, that state
 * change reruns update, and update reloads the page and clears the flag.
 */
package com.a101.sys.features.screen.livegiro

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel

@Composable
fun LiveGiroWebViewScreen(
    navigateToBack: () -> Unit,
    viewModel: PowerBiReportViewModel
) {
    // Rebuilt on every recomposition from the token current at that moment; the view loads whatever
    // this holds when it has no page yet.
    val mUrl = "https://portal.example/CanliCiro?token=${viewModel.getToken()}"
    val scaffoldState = rememberScaffoldState()
    // Read inside update, so setting it to true makes the update block run again.
    var isRefreshing by remember {
        mutableStateOf(false)
    }

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = "Canlı Ciro Analizi",
                centerTitle = false,
                navigationIcon = { SosNavigateBack(onClick = { navigateToBack() }) },
                actions = {
                    IconButton(
                        onClick = {
                            isRefreshing = true
                        },
                        content = ComposableSingletonsLiveGiroWebViewScreenKt.lambda1
                    )
                },
                elevation = 0.dp
            )
        },
    ) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Match-parent sizing makes the web view fill the scaffold's content area.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // With a WebViewClient set, links open inside this view instead of going to an
                    // external browser.
                    webViewClient = WebViewClient()
                    isVerticalScrollBarEnabled = true
                    settings.javaScriptEnabled = true
                    settings.useWideViewPort = true
                    loadUrl(mUrl)
                }
            }, update = {
                it.webViewClient = WebViewClient()
                it.settings.domStorageEnabled = true
                it.settings.pluginState = WebSettings.PluginState.ON
                it.isVerticalScrollBarEnabled = true
                it.isHorizontalScrollBarEnabled = true
                it.settings.cacheMode = WebSettings.LOAD_DEFAULT
                it.settings.javaScriptEnabled = true
                it.settings.useWideViewPort = true
                if (it.url == null) {
                    // The URL guard keeps recompositions from restarting navigation once a page is
                    // loading or loaded.
                    it.loadUrl(mUrl)
                }
                if (isRefreshing) {
                    // reload repeats the page currently shown rather than loading mUrl again, so a
                    // token that changed after the first load is not sent on refresh.
                    it.reload()
                    // Clearing the flag lets each tap cause exactly one reload: a tap sets it
                    // true, update reloads and sets it false, and the next tap sets it true again.
                    isRefreshing = false
                }
            })
    }
}
