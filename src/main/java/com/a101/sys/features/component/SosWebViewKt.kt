/*
 * Shows HTML inside a Compose layout through an embedded Android WebView, in two variants. Both
 * pick one source in a fixed order: inline `data` first, then an explicit `url`, otherwise a
 * template endpoint addressed by `screenName`. SosBSWebView builds one remembered WebView per
 * context. It bounds its height to 250–300dp and keeps inner scrolling from being taken by
 * parents. It also re-applies a viewport meta tag whenever the container width changes. SosWebView
 * builds a simpler WebView inside the AndroidView factory and loads the chosen source there and
 * again in `update`.
 */
package com.a101.sys.features.component

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Inline `data` is wrapped in a responsive HTML shell, while URLs are loaded with an optional
 * bearer header. For example, data = "<p>x</p>" with a url also set still shows the paragraph,
 * because `finalUrl` becomes null.
 */
@Composable
fun SosBSWebView(
    modifier: Modifier = Modifier,
    data: String? = null,
    token: String? = null,
    url: String? = null,
    screenName: String? = null,
    isZoom: Boolean  = false
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val view = LocalView.current
    val nestedScrollConnection = rememberNestedScrollInteropConnection(view)
    // Determine the final URL to load
    val finalUrl: String? = remember(data, url, screenName) {
        when {
            // Priority 1: If data is provided, we don't use URL
            data != null -> null
            // Priority 2: If url is provided, use it directly
            url != null -> url
            // Priority 3: Use default API endpoint with slug
            else -> "https://api.example/api/htmlContentTemplate/GetHtmlContentTemplateByScreen/${screenName}"
        }
    }

    val headers = remember(token) {
        // A null or blank token gives an empty header map, so `loadUrl` sends no Authorization
        // header at all.
        if (token.isNullOrBlank()) {
            hashMapOf()
        } else {
            hashMapOf("Authorization" to "Bearer  $token")
        }
    }

    // Tek seferlik WebView oluştur, reload etme
    val webView = remember(context) {
        // The view is created only when `context` changes, so settings read `isZoom` as it is at
        // that moment; later changes to `isZoom` only affect the injected viewport tags.
        WebView(context).apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Sayfa yüklendiğinde layout'u ve boyutları güncelle
                    view?.post {
                        view.requestLayout()
                    }
                }
            }

            settings.javaScriptEnabled = true
            settings.builtInZoomControls = isZoom // Pinch to zoom için gerekli
            settings.displayZoomControls = isZoom
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.defaultTextEncodingName = "utf-8"
            settings.setSupportZoom(isZoom)

            // Genişlik ayarı - içeriğe göre dinamik
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

            setBackgroundColor(android.graphics.Color.WHITE)
            isVerticalScrollBarEnabled = true
            // Scroll çakışmasını önlemek için
            overScrollMode = WebView.OVER_SCROLL_IF_CONTENT_SCROLLS

            // On every touch the parent is told not to intercept, so enclosing scrollable
            // containers do not steal vertical drags meant for the page. Returning false still
            // lets the WebView process the event itself.
            setOnTouchListener { v, _ ->
                v.parent?.requestDisallowInterceptTouchEvent(true)
                false // Let WebView handle the touch
            }

            // Hardware acceleration için
            setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
        }
    }

    // Container'ın genişliğini takip et
    val containerWidth = remember { mutableStateOf(0) }
    // Nested scroll ekliyoruz
    AndroidView(
        factory = { webView },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 250.dp, max = 300.dp) // Yükseklik minimum ve maksimum değer
            .nestedScroll(nestedScrollConnection)
            .onGloballyPositioned { coordinates ->
                // Container'ın genişliğini güncelle
                val newWidth = coordinates.size.width
                // `containerWidth` starts at 0, so the first positive width always triggers this
                // block; repeated callbacks with the same width, or a zero width, do nothing.
                if (newWidth != containerWidth.value && newWidth > 0) {
                    containerWidth.value = newWidth
                    // Layout değiştiğinde WebView'ı güncelle
                    webView.post {
                        // The script reuses the page's viewport meta tag or creates one in the
                        // head, then sets its user-scalable flag from `isZoom`. The callback
                        // ignores the script's result.
                        webView.requestLayout()
                        // Viewport meta tag'ini güncelle
                        webView.evaluateJavascript(
                            """
                            (function() {
                                var viewport = document.querySelector('meta[name="viewport"]');
                                if (!viewport) {
                                    viewport = document.createElement('meta');
                                    viewport.name = 'viewport';
                                    document.head.appendChild(viewport);
                                }
                                viewport.content = 'width=device-width, initial-scale=1.0, user-scalable=${if (isZoom) "yes" else "no"}';
                            })();
                            """.trimIndent()
                        ) { _ -> }
                    }
                }
            },
        update = { wv ->
            // Layout parametrelerini güncelle - genişliği doldur
            wv.layoutParams = wv.layoutParams?.apply {
                // Existing layout params are changed in place when present; otherwise a new
                // MATCH_PARENT × WRAP_CONTENT set is attached.
                width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            } ?: android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Eğer URL yükleniyorsa ve header'lar varsa ekle
            when {
                // `update` runs after the view is created and again on recompositions, and each
                // run loads the content again.
                finalUrl != null -> {
                    wv.loadUrl(finalUrl, headers)
                }
                // Eğer data yükleniyorsa, HTML olarak yükle (responsive)
                else -> {
                    // Every element is capped at 100% width and long words wrap, so wide images or
                    // text stay inside the container instead of forcing horizontal scrolling.
                    val html = """
                    <!DOCTYPE html>
                    <html>
                    <head>
                        <meta charset="utf-8">
                        <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=${if (isZoom) "yes" else "no"}">
                        <style>
                            body { 
                                margin: 0; 
                                padding: 8px; 
                                word-wrap: break-word; 
                                overflow-wrap: break-word;
                                width: 100%;
                                box-sizing: border-box;
                            }
                            * { 
                                max-width: 100% !important; 
                                box-sizing: border-box;
                            }
                        </style>
                    </head>
                    <body>
                        ${data ?: ""}
                    </body>
                    </html>
                """.trimIndent()
                    // With a null base URL, relative links or resources in `data` have no origin
                    // to resolve against.
                    wv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }
            }
        }
    )
}

/**
 * Unlike SosBSWebView, this variant creates its WebView inside the factory, has no height limits
 * and always attaches the Authorization header.
 */
@Composable
fun SosWebView(
    data: String? = null,
    token: String? = null,
    url: String? = null,
    screenName: String? = null,
    isZoom: Boolean  = false
){
    // The header map and `finalUrl` are rebuilt on every recomposition because neither is
    // remembered.
    val headers : HashMap<String, String> =  hashMapOf(
        "Authorization" to  "Bearer  ${token}")

    // Determine the final URL to load
    val finalUrl: String? = when {
        // Priority 1: If data is provided, we don't use URL
        data != null -> null
        // Priority 2: If url is provided, use it directly
        url != null -> url
        // Priority 3: Use default API endpoint with slug
        else -> "https://api.example/api/htmlContentTemplate/GetHtmlContentTemplateByScreen/" +
                    "${screenName}"
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Full width with content height means the composable's size follows the page that
                // is loaded.
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                )
                settings.builtInZoomControls = isZoom // Enable pinch to zoom
                settings.displayZoomControls = isZoom
                webViewClient = WebViewClient()
                isVerticalScrollBarEnabled = true
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true

                // Load based on condition
                when {
                    // The same source choice is repeated in `update`. Because `finalUrl` is null
                    // only when `data` is non-null, one of the two branches always runs.
                    finalUrl != null -> {
                        loadUrl(finalUrl, headers)
                    }
                    data != null -> {
                        loadDataWithBaseURL(
                            null,
                            data,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            null
                        )
                    }
                }
            }
        },
        update = { view ->
            // Handle updates when URL or data changes
            when {
                finalUrl != null -> {
                    view.loadUrl(finalUrl, headers)
                }
                // The charset is declared both in the MIME type and in the encoding argument, so
                // the raw `data` string is read as UTF-8 without a wrapping shell.
                data != null -> {
                    view.loadDataWithBaseURL(
                        null,
                        data,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    )
}
