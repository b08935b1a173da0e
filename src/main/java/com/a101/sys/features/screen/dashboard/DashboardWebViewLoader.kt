package com.a101.sys.features.screen.dashboard

import android.webkit.WebView

/** Loads the HTML content into an existing [WebView]. */
private class DashboardWebViewLoader(
    private val htmlContent: String
) : (WebView) -> Unit {
    /**
     * Loads the same HTML again on every call, with null base and history URLs.
     */
    override fun invoke(webView: WebView) {
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }
}
