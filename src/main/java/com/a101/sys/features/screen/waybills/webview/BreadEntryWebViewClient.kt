/*
 * Grants page permission requests that include camera capture, for video capture only, and passes
 * any other request to the default WebChromeClient handling.
 */
package com.a101.sys.features.screen.waybills.webview

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class BreadEntryWebViewClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest?) {
        request?.let { r ->
            val requestedResources = r.resources ?: return@let
            if (requestedResources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                r.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                super.onPermissionRequest(request)
            }

        }
    }
}
