package com.a101.sys.features.navigation.nested.workorder.answers

import Bb.A_2

import Q2.J_2
import Q2.l

import android.content.Context

import androidx.fragment.app.X_2

import c0.C_2

import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel

import kotlinx.coroutines.launch

import n0.G1_2

import o6.V2_2

import qb.g_2

import u0.n_2

internal class WorkOrderDetailSheetContent(
    private val scope: A_2,
    private val context: Context,
    private val workOrderDetailViewModel: WorkOrderDetailModel,
    private val sheetState: G1_2,
    private val navController: J_2
) : g_2 {
    override fun invoke(bottomSheet: C_2, backStackEntry: l, composer: n_2, changed: Int) {
        // The work order id is required: a missing argument bundle or "id" key throws here, before
        // any launcher is registered.
        val id = backStackEntry.a()?.getString(WorkOrderIdNavArgument.IdArgument)!!
        val galleryLauncher = V2_2.a(
            X_2(1),
            { uri ->
                if (uri != null) {
                    // The upload gets its own coroutine, so hiding the sheet below is not held up
                    // by it. A null uri skips the upload.
                    scope.launch {
                        galleryUpload(uri, context, workOrderDetailViewModel, id)
                    }
                }
                // The sheet is hidden whether or not an image was picked
                scope.launch { sheetState.c() }
            },
            composer
        )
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
