/*
 * Shows an HTML document from the view model's state inside a WebView and lets the user save what
 * the WebView shows as a JPEG in the device's Pictures collection. The composable reads isLoading
 * and html from uiState, builds the WebView in the AndroidView factory and reloads the HTML in
 * update, where it also stores the view in a local reference. The download action passes that
 * reference to savePhoto, which zooms out, draws the view into a bitmap, saves it and then
 * restores the zoom. From API 30 the MediaStore writer is used; below that the file writer runs
 * only once WRITE_EXTERNAL_STORAGE is granted, otherwise the permission is requested and nothing
 * is saved.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.gib

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StoreTransferGibScreen(
    viewModel: StoreTransferGibViewModel,
    navigateToBack: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Collecting as state recomposes the screen on each uiState emission, which refreshes the
    // loading bar and triggers update so the new html is loaded.
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Set only inside the AndroidView update block, so a tap before update has run passes null and
    // savePhoto does nothing.
    var webView: WebView? = null

    // The permission state is consulted only below API 30, where the image is written straight to
    // the public Pictures directory.
    val storagePermissionState = rememberPermissionState(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(1f),
        snackbarHostState = snackbarHostState,
        topBar = {
            SosTopAppBar(
                title = "Gib İrsaliye",
                navigationIcon = { SosNavigateBack(onClick = { navigateToBack() }) },
                actions = {
                    IconButton(
                        onClick = {
                            webView.savePhoto(context, storagePermissionState)
                        }
                    ) {
                        Icon(
                            Icons.Rounded.Download,
                            contentDescription = stringResource(R.string.save),
                            tint = MaterialTheme.colors.primary,
                        )
                    }
                }
            )
        },
        content = {
            SosLoadingBar(isDisplayed = viewState.isLoading)

            AndroidView(
                factory = { htmlContext ->
                    WebView(htmlContext).apply {
                        // MATCH_PARENT in both directions makes the WebView fill the scaffold
                        // content, and the captured bitmap takes this laid-out size.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        settings.builtInZoomControls = true
                        settings.displayZoomControls = true

                        webViewClient = WebViewClient()
                        isVerticalScrollBarEnabled = true
                        settings.javaScriptEnabled = true
                        settings.useWideViewPort = true

                        // With a null base URL the HTML is loaded as data, and the charset is
                        // given both in the MIME type and as the encoding.
                        loadDataWithBaseURL(
                            null, viewState.html, "text/html; charset=utf-8", "UTF-8", null
                        )
                    }
                },
                update = { webView2 ->
                    val webViewClient: WebViewClient = WebViewClient()
                    webView2.settings.builtInZoomControls = true
                    webView2.settings.displayZoomControls = true

                    webView2.webViewClient = webViewClient

                    with(webView2.settings) {
                        domStorageEnabled = true
                        pluginState = WebSettings.PluginState.ON
                    }

                    webView2.isVerticalScrollBarEnabled = true
                    webView2.isHorizontalScrollBarEnabled = true
                    webView2.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    webView2.settings.javaScriptEnabled = true
                    webView2.settings.useWideViewPort = true

                    webView2.settings.displayZoomControls
                    webView2.loadDataWithBaseURL(
                        null, viewState.html, "text/html; charset=utf-8", "UTF-8", null
                    )

                    webView = webView2
                },
            )
        }
    )
}

/**
 * Writes the bitmap as a quality-100 JPEG named with the current millisecond time into the public
 * Pictures directory, creating the directory if needed. It then asks the media scanner to index
 * the file so it appears in the gallery.
 */
private fun saveImageToExternalStorage(context: Context, bitmap: Bitmap) {
    val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    if (!picturesDir.exists()) {
        picturesDir.mkdirs()
    }
    val imageFile = File(
        picturesDir,
        "magazalar_arasi_transfer_gib_irsaliye_${System.currentTimeMillis()}.jpg"
    )
    // Nullable so the finally block can close the stream only if it was actually opened.
    var fos: OutputStream? = null
    try {
        fos = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
    } catch (e: Exception) {
        e.printStackTrace()
        return
    } finally {
        // The stream is closed even if compress throws. The exception is printed, and the
        // scan below is skipped.
        fos?.close()
    }

    // Galeriye eklendiğinde bilgilendirme yapın ya da başka işlemleri gerçekleştirin
    MediaScannerConnection.scanFile(
        context,
        arrayOf(imageFile.absolutePath),
        arrayOf("image/jpeg")
    ) { path, uri ->
        val message = "Resim galeriye eklendi: $path - $uri"
        println(message)
        // The toast is posted to the main looper so it is shown from the main thread, whichever
        // thread the scan callback runs on.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                context,
                "İrsaliye fotoğraflarınıza kaydedildi.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

/**
 * Inserts a new JPEG entry under Pictures through MediaStore and writes the bitmap into the stream
 * the resolver opens for it. If insert returns null or no stream is opened, nothing is written and
 * no toast is shown.
 */
private fun saveImageToMediaStore(context: Context, bitmap: Bitmap) {
    val contentValues = ContentValues().apply {
        put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            "magazalar_arasi_transfer_gib_irsaliye_${System.currentTimeMillis()}.jpg"
        )
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val imageUri = context.contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        contentValues
    )

    imageUri?.let { uri ->
        val outputStream = context.contentResolver.openOutputStream(uri)
        // use closes the stream after the compress call and the toast, even if compress throws.
        outputStream?.use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            Toast.makeText(
                context,
                "İrsaliye fotoğraflarınıza kaydedildi.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

/**
 * Declared on a nullable receiver so the screen can pass its possibly unset reference. The
 * permission request is launched from the click handler, not during composition.
 */
@SuppressLint("PermissionLaunchedDuringComposition")
@OptIn(ExperimentalPermissionsApi::class)
private fun WebView?.savePhoto(context: Context, storagePermissionState: PermissionState) {
    // Zooms fully out first so the capture holds as much of the page as the view can show. zoomOut
    // returns false once the minimum scale is reached; the page scale it reads can update later, so
    // the loop also stops at a step that has not changed the scale yet. The count lets the zoom
    // level be restored afterwards.
    this?.let { webView ->
        var zoomOutCount = 0
        var scale = webView.scale
        while (webView.zoomOut()) {
            zoomOutCount++
            if (webView.scale == scale) break
            scale = webView.scale
        }

        // The view must already be laid out: a width or height of zero makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        webView.draw(canvas)

        // From API 30 the MediaStore path is taken and no permission check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveImageToMediaStore(context, bitmap)
        } else {
            when (storagePermissionState.status) {
                PermissionStatus.Granted -> {
                    saveImageToExternalStorage(context, bitmap)
                }
                is PermissionStatus.Denied -> {
                    // Requesting the permission does not save this capture; the bitmap is dropped
                    // and the user has to tap again once the permission is granted.
                    storagePermissionState.launchPermissionRequest()
                }
            }
        }

        // Runs on every path, including after a permission request, so the view returns to the
        // zoom level it had before the capture.
        repeat(zoomOutCount) {
            webView.zoomIn()
        }
    }
}
