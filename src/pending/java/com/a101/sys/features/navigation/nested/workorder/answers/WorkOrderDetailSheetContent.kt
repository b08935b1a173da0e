/*
 * Builds a bottom sheet for one work order that offers a camera action and a gallery action
 * through SosCameraAndPhotoModal. The work order id comes from the back stack entry and is shared
 * by the camera action and the gallery upload. The gallery side is the value built by V2_2.a
 * around a picked-uri callback, and SosGalleryAction wraps it. A picked image starts galleryUpload
 * in one launched coroutine on scope, and the sheet call starts in another, so the sheet does not
 * wait for the upload to finish.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import Bb.A_2

import kotlin.jvm.functions.Function4
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

import android.content.Context

import androidx.fragment.app.X_2


import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel

import kotlinx.coroutines.launch


import o6.V2_2



internal class WorkOrderDetailSheetContent(
    private val scope: A_2,
    private val context: Context,
    private val workOrderDetailViewModel: WorkOrderDetailModel,
    private val sheetState: ModalBottomSheetState,
    private val navController: NavHostController
) : Function4 {
    override fun invoke(bottomSheet: ColumnScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The !! makes a missing id throw a NullPointerException here, so null is never handed to
        // the camera action or the upload.
        val id = backStackEntry.a()?.getString(WorkOrderIdNavArgument.IdArgument)!!
        val galleryLauncher = V2_2.a(
            X_2(1),
            { uri ->
                if (uri != null) {
                    // A null uri skips the upload entirely, so only a real pick reaches
                    // galleryUpload.
                    scope.launch {
                        galleryUpload(uri, context, workOrderDetailViewModel, id)
                    }
                }
                // The sheet is hidden whether or not an image was picked
                scope.launch { sheetState.c() }
            },
            composer
        )
        // The camera action needs the id, the navigation controller and the sheet state, while the
        // gallery action only needs the value from V2_2.a.
        SosCameraAndPhotoModal(
            cameraAction = SosCameraAction(
                scope = scope,
                navController = navController,
                workId = id,
                sheetState = sheetState
            ),
            galleryAction = SosGalleryAction(galleryLauncher),
            composer,
            0
        )
    }
}
