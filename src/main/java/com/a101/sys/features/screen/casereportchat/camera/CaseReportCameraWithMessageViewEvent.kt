/*
 * Defines the events the photo-with-message view model accepts; the only one carries a gallery
 * image Uri.
 */
package com.a101.sys.features.screen.casereportchat.camera

import android.net.Uri

import com.a101.sys.domain.viewstate.IViewEvent

sealed class CaseReportCameraWithMessageViewEvent: IViewEvent {
    class AddSelectedGalleryImage(
        val imageFile: Uri
    ): CaseReportCameraWithMessageViewEvent()
}
