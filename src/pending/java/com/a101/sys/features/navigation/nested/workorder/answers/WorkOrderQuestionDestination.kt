/*
 * Shows a camera screen for one question when the back stack entry carries a question id. A
 * captured image is turned into a path by convertContentToFile, stored as that question's answer
 * on the shared detail model, and then navController.t() is called, all in one coroutine on scope.
 * Without a question id, no camera screen is shown and sheetState.c() is launched instead.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import Bb.A_2

import kotlin.jvm.functions.Function4
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry


import android.content.Context

import com.a101.sys.features.navigation.nested.workorder.add.util.CameraScreenYigit
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel
import com.a101.sys.utils.extensions.convertContentToFile
import com.a101.sys.utils.extensions.popBackStackSafe

import java.io.File

import kotlinx.coroutines.launch




internal class WorkOrderQuestionDestination(
    private val scope: A_2,
    private val sheetState: ModalBottomSheetState,
    private val context: Context,
    private val workOrderDetailViewModel: WorkOrderDetailModel,
    private val navController: NavHostController
) : Function4 {
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val questionId = backStackEntry.a()?.getString(WorkOrderQuestionIdNavArgument.QuestionId)

        // Closing the camera calls navController.t(), while the other callback goes through
        // popBackStackSafe instead.
        questionId?.let {
            CameraScreenYigit(
                onImageCaptured = { mediaUri ->
                    scope.launch {
                        // The file name is the last segment of the uri path, so
                        // "/media/12/photo.jpg" gives "photo.jpg". A uri with a null path throws
                        // before any answer is stored.
                        val mediaPath = convertContentToFile(context, mediaUri, File(mediaUri.path!!).name)
                        // The stored answer is the converted path, not the uri string.
                        workOrderDetailViewModel.onAnswerChanged(questionId, mediaPath)
                        // Because this follows in the same coroutine, it runs only after
                        // onAnswerChanged has returned.
                        navController.t()
                    }
                },
                closeCallback = {
                    navController.t()
                },
                callback = {
                    popBackStackSafe(navController)
                },
                composer,
                0)
        } ?: scope.launch {
            sheetState.c()
        }
    }
}
