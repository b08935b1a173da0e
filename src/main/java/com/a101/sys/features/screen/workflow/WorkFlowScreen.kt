/*
 * Shows a web page inside a scaffold with a back button, and can also show a full-screen dialog
 * that renders a PDF. Both are driven by the view model's UI state: `url` feeds the WebView and
 * `showPdf` with `pdfUrl` feeds the dialog. Any WebView download passes its URL to the view
 * model's `showPdf`, and dismissing the dialog calls `dismissImagePreview`. File uploads from the
 * page go out through `ChromeClient` and the activity-result launcher, and the picked URI comes
 * back through the stored `ValueCallback`.
 */
package com.a101.sys.features.screen.workflow

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.digitalik.webview.ChromeClient
import com.rajat.pdfviewer.PdfRendererView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material.rememberScaffoldState
import timber.log.Timber
import androidx.compose.ui.window.Dialog

@Composable
fun WorkFlowScreen(
    viewModel: WorkFlowViewModel,
    onNavigateBack: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // Each new state emitted by `uiState` triggers recomposition, so the dialog and the WebView
    // content follow the view model.
    val viewState by viewModel.uiState.collectAsState()

    AnimatedVisibility(
        visible = viewState.showPdf
    ) {
        // A back press or outside tap calls `dismissImagePreview`. With the platform default width
        // turned off, the PDF view can span the full screen.
        Dialog(viewModel::dismissImagePreview, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            // If `showPdf` is true but `pdfUrl` is null, the dialog opens with nothing inside it.
            viewState.pdfUrl?.let { pdfUrl ->
                val lifecycleOwner = LocalLifecycleOwner.current
                AndroidView(
                    modifier = Modifier.fillMaxSize(1f),
                    factory = { context ->
                        PdfRendererView(context)
                    },
                    update = { pdfView ->
                        try {
                            // `update` runs after creation and again whenever recomposition
                            // reaches it, so `initWithUrl` may run more than once for the same
                            // URL. Any throwable is logged and swallowed so a failed load does not
                            // crash composition.
                            pdfView.initWithUrl(pdfUrl, lifecycleCoroutineScope = lifecycleOwner.lifecycleScope, lifecycle = lifecycleOwner.lifecycle)
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                )
            }
        }
    }

    // The body stays empty until the state carries a non-null `url`.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(1f),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.work_flow_title),
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateBack,
                        content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    )
                }
            )
        },
        content = {
            viewState.url?.let { url -> Content(url, viewModel::showPdf) }
        }
    )
}

@Composable
private fun Content(mUrl: String, onPdfPreview: (String) -> Unit) {
    // Remembered across recompositions. The ChromeClient setters write them and the launcher result
    // reads them, so both must close over the same composition's variables.
    var fileChooserValueCallback by remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    var filePhotoPath by remember { mutableStateOf<String?>(null) }

    // Sends the chooser or camera result back to whichever `ValueCallback` `ChromeClient` last
    // stored.
    val fileChooserResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A URI in the result intent, from a picked file, takes precedence over any stored
                // photo path.
                if (result.data?.dataString != null) {
                    val dataString = result.data?.dataString
                    fileChooserValueCallback?.onReceiveValue(arrayOf(Uri.parse(dataString)))
                } else {
                    // Return the latest taken photo uri as file chooser return uri
                    if (filePhotoPath != null) {
                        // With no intent data, the path stored through the `ChromeClient` setter
                        // is returned instead.
                        fileChooserValueCallback?.onReceiveValue(arrayOf(Uri.parse(filePhotoPath)))
                    } else {
                        // Passing null completes the pending WebView file request as cancelled.
                        fileChooserValueCallback?.onReceiveValue(null)
                    }
                }
            } else {
                // Any result code other than `RESULT_OK` is also reported to the page as a
                // cancelled choice.
                fileChooserValueCallback?.onReceiveValue(null)
            }
        }
    )

    // `factory` builds the WebView once and loads the first URL. `update` runs on later
    // recompositions against the same view.
    AndroidView(factory = { context ->
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = WebViewClient()
            isVerticalScrollBarEnabled = true
            settings.domStorageEnabled = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.useWideViewPort = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // The client gets setters for both remembered states plus the launcher, so the chooser
            // intent it starts reports back to the callback above.
            webChromeClient = ChromeClient(
                { fileChooserValueCallback = it },
                { filePhotoPath = it },
                fileChooserResultLauncher,
            )
            // Every download, whatever its MIME type, is routed to the PDF preview by its URL.
            setDownloadListener { downloadUrl, _, _, _, _ -> onPdfPreview(downloadUrl) }
            // The tag records the URL that was last loaded, so `update` can tell whether a reload
            // is needed.
            tag = mUrl
            loadUrl(mUrl)
        }
    },
        update = { view ->
            view.run {
                isVerticalScrollBarEnabled = true
                // `update` reapplies the same settings and installs a fresh `ChromeClient` on
                // every pass, tied to the current setters and launcher.
                webViewClient = WebViewClient()
                settings.domStorageEnabled = true
                settings.pluginState = WebSettings.PluginState.ON
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                settings.useWideViewPort = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webChromeClient = ChromeClient(
                    { fileChooserValueCallback = it },
                    { filePhotoPath = it },
                    fileChooserResultLauncher,
                )
                setDownloadListener { downloadUrl, _, _, _, _ -> onPdfPreview(downloadUrl) }
                // Reloads only when the URL really changed. If the tag holds "A" and `mUrl` is
                // still "A", nothing reloads and in-page navigation is kept. If `mUrl` becomes
                // "B", the tag is set to "B" and "B" is loaded.
                if (tag != mUrl) {
                    tag = mUrl
                    loadUrl(mUrl)
                }
            }
        })
}
