/*
 * Shows an HTML page in a WebView inside Compose, requesting a fixed URL with an Authorization
 * bearer header built from token.
 */
package com.a101.sys.features.screen.store.components

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import java.util.HashMap

@Composable
fun storeInfo(token: String, onBackPressed: () -> Unit) {
    val url = "https://portal.example/api/htmlContentTemplate/GetHtmlContentTemplateByScreen/StoreList"
    val headerMap = HashMap<String, String>()
    headerMap["Authorization"] = "Bearer  $token"
    AndroidView(
        factory = {
            WebView(it).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                webViewClient = WebViewClient()
                loadUrl(url, headerMap)
            }
        },
        update = {
            it.loadUrl(url, headerMap)
        })
}
