package com.a101.sys.features.screen.dashboard

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/** Constructs and configures the [WebView] that renders the given HTML content. */
private class DashboardWebViewFactory(
    private val htmlContent: String,
    private val isScrolledToBottom: MutableState<Boolean>,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val capturedHtml = htmlContent
        val isScrolledTobottomState = isScrolledToBottom
        return WebView(context).apply {
            settings.setSupportZoom(false)
            // JavaScript and DOM storage are off, so the HTML renders without scripts.
            settings.javaScriptEnabled = false
            settings.domStorageEnabled = false

            isHorizontalScrollBarEnabled = false
            // Flags once the view is scrolled to within 150px of the content's bottom
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (!isScrolledTobottomState.value && scrollY >= contentHeight * scale - height - 150) {
                    // The flag is only ever set to true here. Scrolling back up does not clear it.
                    // With contentHeight 1000, scale 2 and height 800, it trips at scrollY >=
                    // 1050.
                    isScrolledTobottomState.value = true
                }
            }

            // Load data
            loadDataWithBaseURL(null, capturedHtml, "text/html", "UTF-8", null)
        }
    }
}
