/*
 * Picks the bottom sheet body from the modal type in the view state. EDIT shows a selectable modal
 * whose actions come from the view model, ERROR shows a message sheet, and PHOTO offers the camera
 * or the gallery. Any other type renders nothing. The ERROR and PHOTO buttons hide the sheet
 * through the passed scope and state, so these must be the ones that host this content.
 */
package com.a101.sys.features.screen.casereportchat

import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.domain.datastate.casereport.CaseReportModalType
import com.a101.sys.features.component.SosBottomSheet
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosSelectableModal
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CaseReportModalContent(
    viewModel: CaseReportChatViewModel,
    viewState: State<CaseReportChatViewState>,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    navigateToCameraScreen: () -> Unit,
    galleryLauncher: ActivityResultLauncher<String>,
) {
    val caseReportModalType = viewState.value.caseReportModalType
    when (caseReportModalType) {
        CaseReportModalType.EDIT -> {
            val editText = stringResource(R.string.case_report_modal_title)
            // Title and delete text are optional resource ids on the view model. Each is checked
            // for null first, so an unset id gives a null text instead of a string lookup.
            val itemTitle = if (viewModel.selectableModalTitle != null) {
                stringResource(viewModel.selectableModalTitle.orZero())
            } else {
                null
            }
            val deleteText = if (viewModel.selectableModalDeleteText != null) {
                stringResource(viewModel.selectableModalDeleteText.orZero())
            } else {
                null
            }
            SosSelectableModal(
                editText = editText,
                itemTitle = itemTitle,
                deleteText = deleteText,
                onEditClicked = viewModel.selectableModalEdit(scope, state),
                onDeleteClicked = viewModel.selectableModalDelete(scope, state),
                editImage = R.drawable.ic_check_one,
                deleteImage = R.drawable.ic_delete
            )
        }

        CaseReportModalType.ERROR -> {
            // Uses the message from the state's error and falls back to the generic error string
            // when either the error or its message is null.
            val errorText = viewState.value.errorMessage?.message
                ?: stringResource(R.string.error_message_text)
            SosBottomSheet(
                title = errorText,
                onButtonClicked = { scope.launch { state.hide() } },
                buttonText = stringResource(R.string.modal_button_text)
            )
        }


        CaseReportModalType.PHOTO -> {
            SosCameraAndPhotoModal(
                onTakePhotoClicked = {
                    scope.launch {
                        // hide() suspends, so navigation to the camera starts only after the sheet
                        // is hidden.
                        state.hide()
                        navigateToCameraScreen()
                    }
                },
                onUploadPhotoClicked = {
                    scope.launch {
                        state.hide()
                    }
                    galleryLauncher.launch("image/*")
                }
            )
        }

        else -> {}
    }
}
