/*
 * Collects the view model's uiEvent flow and turns each event into a screen reaction: showing the
 * bottom sheet or a snackbar, setting dialog and picker flags, or calling a navigation callback.
 * Events are handled one at a time. A showSnackbar call suspends until the snackbar is dismissed,
 * so later events wait behind it. The MutableState parameters are shared with the composable that
 * reads them to show dialogs and the time picker. Some events go back into the view model through
 * uploadPath or onTriggerEvent.
 */
package com.a101.sys.features.screen.bstracking.questions

import android.content.Context
import android.net.Uri
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.a101.sys.utils.extensions.convertContentToFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

suspend fun collectBSTrackingQuestionEvents(
    viewModel: BSTrackingQuestionViewModel,
    scope: CoroutineScope,
    onQrScanned: (storeId: String) -> Unit,
    navigateBack: () -> Unit,
    scaffoldState: ScaffoldState,
    navigateQrScreen: (String) -> Unit,
    awayError: MutableState<Boolean>,
    awayPostError: MutableState<Boolean>,
    navigateToDeepLink: (String) -> Unit,
    navigateToCameraScreen: (String, String) -> Unit,
    onLocationChange: (String) -> Unit,
    onClickLink: (String, String, String, String?) -> Unit,
    modalState: ModalBottomSheetState,
    focusManager: FocusManager,
    viewStateDelegate: State<BSTrackingQuestionViewState>,
    context: Context,
    dynamicQueryErrorDelegate: MutableState<Boolean>,
    isPickerIdDelegate: MutableState<String?>,
    isPickerVisibleDelegate: MutableState<Boolean>,
) {
    viewModel.uiEvent.collect {
        when (it) {
            BSTrackingQuestionViewEvent.ShowModal -> {
                // show suspends while the sheet animates, so it runs in the outer scope and
                // collection can go on; focus is cleared only once show returns.
                scope.launch {
                    modalState.show()
                    focusManager.clearFocus()
                }
            }

            is BSTrackingQuestionViewEvent.OnQrScanClicked -> {
                // The view model re-emits the event with the assignment's code, which the QR reader validates against.
                onQrScanned(it.questionId)
            }

            is BSTrackingQuestionViewEvent.UploadImage -> {
                run {
                    // The File serves only to take the last path segment as a name. The same
                    // string is parsed as a Uri for convertContentToFile, and the path it returns
                    // is uploaded with the question id and the multi-image flag.
                    val file = File(it.imagePath)
                    val uri = Uri.parse(it.imagePath)
                    val path = convertContentToFile(context, uri, file.name)
                    viewModel.uploadPath(path, it.questionId, it.isImages)
                }
            }

            BSTrackingQuestionViewEvent.Success -> {
                navigateBack()
            }

            BSTrackingQuestionViewEvent.AllQuestionMustAnswered -> {
                // Suspends this collector, and so every later event, until the snackbar is
                // dismissed or its action is tapped.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = "Tüm soruları cevaplamalısınız",
                    actionLabel = "Tamam"
                )
            }

            BSTrackingQuestionViewEvent.Error -> {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = "Bir hata oluştu",
                    actionLabel = "Tamam"
                )
            }

            BSTrackingQuestionViewEvent.GoCamera -> {
                // A null storeId is passed on as an empty string, never as null.
                navigateQrScreen(viewStateDelegate.value.storeId ?: "")
            }

            BSTrackingQuestionViewEvent.LocationError -> {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = "Konum bilgisi alınamadı, konumu açarak tekrar deneyin",
                    actionLabel = "Tamam"
                )
            }

            is BSTrackingQuestionViewEvent.AwayError -> {
                // Only raises the flag; it is lowered again by OnBackPressed and
                // OnDismissInfoPopup.
                awayError.value = true
            }

            is BSTrackingQuestionViewEvent.AwayPostError -> {
                awayPostError.value = true
            }

            is BSTrackingQuestionViewEvent.NavigateToDeeplink -> {
                navigateToDeepLink(it.deeplink)
            }

            is BSTrackingQuestionViewEvent.ShowGenericErrorPopUp -> {
                run { dynamicQueryErrorDelegate.value = true }
            }

            is BSTrackingQuestionViewEvent.OnImageChange -> {
                // The second argument carries the single-image flag as the string "false";
                // OnImagesChange passes "true" for multiple images.
                navigateToCameraScreen(it.questionId, false.toString())
            }

            is BSTrackingQuestionViewEvent.OnImagesChange -> {
                navigateToCameraScreen(it.questionId, true.toString())
            }

            is BSTrackingQuestionViewEvent.OnLocationChange -> {
                onLocationChange(it.questionId)
            }

            is BSTrackingQuestionViewEvent.OnClickLink -> {
                onClickLink(
                    it.name,
                    it.questionId,
                    viewStateDelegate.value.storeId ?: "",
                    it.condition
                )
            }

            is BSTrackingQuestionViewEvent.OnBackPressed -> {
                // Lowers the flag before leaving so the dialog is not still marked as showing.
                awayError.value = false
                navigateBack()
            }

            is BSTrackingQuestionViewEvent.OnDismiss -> {
                awayPostError.value = false
            }

            is BSTrackingQuestionViewEvent.OnTimeChange -> {
                // The question id is stored before the picker is made visible, so the picker has
                // its target question as soon as it shows.
                isPickerIdDelegate.value = it.questionId
                isPickerVisibleDelegate.value = true
            }

            is BSTrackingQuestionViewEvent.OnDismissInfoPopup -> {
                // Lowers the away flag here, then hands OnDismiss to the view model through
                // onTriggerEvent instead of clearing awayPostError directly.
                awayError.value = false
                viewModel.onTriggerEvent(BSTrackingQuestionViewEvent.OnDismiss)
            }
        }
    }
}
