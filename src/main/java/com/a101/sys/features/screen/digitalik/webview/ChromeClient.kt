/*
 * Lets a WebView use the camera and pick files. Camera permission requests are granted for video
 * capture only. A file-chooser request hands its result callback to the owner, then launches a
 * system chooser through the supplied launcher, and the owner must feed that result back into the
 * callback.
 */
package com.a101.sys.features.screen.digitalik.webview

import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher

class ChromeClient(
    private val onNewCallback: (ValueCallback<Array<Uri>>?) -> Unit,
    private val onPhotoPath: (String?) -> Unit,
    private val fileChooserResultLauncher: ActivityResultLauncher<Intent>,
) : WebChromeClient() {

    private var mCapturedImageURI: Uri? = null

    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request != null) {
            val resources = request.resources
            if (resources != null) {
                // When video is asked for together with other resources, only video is granted; a
                // request whose resources are null gets no answer.
                if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                } else {
                    super.onPermissionRequest(request)
                }
            }
        }
    }

    override fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?,
    ): Boolean {
        onNewCallback.invoke(callback)
        val contentSelectionIntent = params?.createIntent()
        val intentArray: Array<Intent> = emptyArray()

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")

        fileChooserResultLauncher.launch(chooserIntent)
        // Returning true tells WebView that the callback will be invoked later, by the owner that
        // received it through onNewCallback.
        return true
    }
}
