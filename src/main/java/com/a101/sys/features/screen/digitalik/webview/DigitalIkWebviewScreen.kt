/*
 * Shows a web portal inside a Compose screen, with a bottom sheet for errors from the view model.
 * DigitalIkWebviewScreen collects uiState for the loading flag, the error text and the token. It
 * listens to uiEvent to open the sheet, and pressing the sheet button hides it and navigates back.
 * Content builds a WebView only once a token is present, loads the portal with that token, and
 * routes the page's file-chooser requests through an activity-result launcher. Two remembered
 * variables, the chooser callback and the photo path, are filled by ChromeClient and read by the
 * launcher's result handler.
 */
package com.a101.sys.features.screen.digitalik.webview

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hosts the WebView in a scaffold wrapped by a modal sheet that starts hidden. The sheet text
 * falls back to empty strings when errorMessage or its fields are null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DigitalIkWebviewScreen(viewModel: DigitalIkWebviewViewModel, navigateToBack: () -> Unit) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    // Keyed on the uiEvent object, so collection restarts only if the view model exposes a
    // different flow. ShowModal is the only event acted on, and every other event is ignored.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    // show() suspends while the sheet animates, so it is launched in the
                    // remembered scope and the collector keeps receiving events meanwhile.
                    PowerBiViewEvent.ShowModal -> scope.launch { state.show() }
                    else -> {}
                }
            }
        }
    }

    // This bar follows the view model's loading flag, while page loading inside the WebView drives
    // a separate flag in Content.
    SosLoadingBar(viewState.isLoading)

    ModalBottomSheetLayout(
        sheetState = state,
        sheetContent = {
            val title = viewState.errorMessage?.title.orEmpty()
            val message = viewState.errorMessage?.message.orEmpty()

            SosModalBottomSheet(
                title =  title,
                message = message,
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = {
                    scope.launch { state.hide() }
                    navigateToBack()
                },
            )
        },
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    ) {
        A101SosScaffold(
            modifier = Modifier
                .fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.digital_ik_header2),
                    centerTitle = false,
                    navigationIcon = { SosNavigateBack { navigateToBack() } },
                    elevation = 0.dp,
                )
            },
            content = { Content(token = viewState.token) },
        )
    }
}

/**
 * Renders only a loading bar until token is non-null, so the portal is never requested without a
 * token.
 */
@Composable
private fun Content(token: String?) {
    // Set to true in onPageStarted and to false in onPageFinished by the WebViewClient installed
    // in update.
    val loading = remember { mutableStateOf(false) }
    SosLoadingBar(loading.value)

    token?.let { token ->
        val context = LocalContext.current
        // Remembered so that the pending chooser callback survives recomposition between the
        // chooser opening and the result arriving.
        var fileChooserValueCallback by remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
        var filePhotoPath by remember { mutableStateOf<String?>(null) }

        val fileChooserResultLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On success a returned data string wins and becomes a one-element Uri array. When
                // the result intent carries no data string, filePhotoPath, set earlier through
                // onPhotoPath, is used instead, and if neither exists the callback gets null.
                val data = result.data
                val dataString = data?.dataString
                var results: Array<Uri>? = null
                // If no callback is pending, the result is dropped without reaching the page.
                fileChooserValueCallback?.let { fc ->
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                        fc.onReceiveValue(results)
                    } else {
                        // No picked file: fall back to the photo taken with the camera
                        filePhotoPath?.let {
                            results = arrayOf(Uri.parse(it))
                            fc.onReceiveValue(results)
                        } ?: fc.onReceiveValue(null)
                    }
                }
            } else {
                // A cancelled chooser still answers the callback with null, which tells WebView
                // the request has ended. Without that answer the page could not open another
                // chooser.
                fileChooserValueCallback?.onReceiveValue(null)
            }
        }

        // The token is placed in the query string, so the portal receives it with the first
        // request.
        val mUrl = "https://hr-portal.example/auto?token=$token"

        AndroidView(
            factory =
            {
                Timber.d("Dev AndroidView Factory")
                WebView(it).apply {
                    // Fills the bounds of the AndroidView, with scroll bars enabled on both axes.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    isVerticalScrollBarEnabled = true
                    isHorizontalScrollBarEnabled = true
                    settings.apply {
                        domStorageEnabled = true
                        setPluginState(WebSettings.PluginState.ON)
                        allowFileAccessFromFileURLs = false
                        allowUniversalAccessFromFileURLs = false
                        javaScriptCanOpenWindowsAutomatically = true
                        javaScriptEnabled = true
                        allowFileAccess = true
                        allowContentAccess = true
                        useWideViewPort = true
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }

                    // These lambdas write into the remembered state above, so the launcher's
                    // result handler can later find the callback and the photo path.
                    webChromeClient = ChromeClient(
                        onNewCallback = { callback -> fileChooserValueCallback = callback },
                        onPhotoPath = { path -> filePhotoPath = path },
                        fileChooserResultLauncher = fileChooserResultLauncher,
                    )
                    // Extra headers passed to loadUrl go with this initial request only, not with
                    // later navigations inside the page.
                    val extraHeaders = mapOf("BundleId" to "com.example.sosv2")

                    loadUrl(mUrl, extraHeaders)

                    // A download is not saved as a file. Instead, the string that
                    // getBase64StringFromBlobUrl returns for the download address is loaded as a
                    // URL in the same WebView.
                    setDownloadListener { downloadUrl, _, _, _, _ ->
                        loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(downloadUrl))
                    }
                }
            },
            update =
            {
                it.isVerticalScrollBarEnabled = true
                it.isHorizontalScrollBarEnabled = true
                it.settings.apply {
                    // update runs after factory and again on recomposition, so these lines repeat
                    // the factory settings and keep them applied to the same view.
                    domStorageEnabled = true
                    setPluginState(WebSettings.PluginState.ON)
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    javaScriptCanOpenWindowsAutomatically = true
                    javaScriptEnabled = true
                    allowFileAccess = true
                    allowContentAccess = true
                    useWideViewPort = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }

                it.webViewClient = object : WebViewClient() {
                    // Hides the Content loading bar once a page has finished loading.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        loading.value = false
                    }

                    // Shows the Content loading bar on each navigation, including redirects and
                    // in-page loads that start a new page.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        loading.value = true
                    }
                }

                it.webChromeClient = ChromeClient(
                    onNewCallback = { callback -> fileChooserValueCallback = callback },
                    onPhotoPath = { path -> filePhotoPath = path },
                    fileChooserResultLauncher = fileChooserResultLauncher,
                )

                it.setDownloadListener { downloadUrl, _, _, _, _ ->
                    it.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(downloadUrl))
                }

                it.addJavascriptInterface(JavaScriptInterface(context), "Android")
            },
        )
    }
}
