/*
 * Renders a work order's question list and connects it to WorkOrderQuestionViewModel. Screen
 * content comes from uiState, while uiEvent supplies one-off actions: the date picker, showing the
 * bottom sheet, scrolling, navigation and auth failures. Photos arrive either from the gallery
 * picker or as an imageUri passed back after the camera screen; both are copied to a File and
 * handed to updateSelectedImage. The event collector and the error sheet's OK button share one
 * bottom sheet state, which shows whichever modal the current modalType selects.
 */
package com.a101.sys.features.screen.workorders.questiondetail

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDialogType
import com.a101.sys.domain.datastate.workorderquestion.WorkOrderQuestionDetailModalType
import com.a101.sys.domain.datastate.workorderquestion.WorkOrderQuestionViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosInternetAlertDialog
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.workorders.components.AnswerChanged
import com.a101.sys.features.screen.workorders.components.WorkOrderQuestions
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.Utility
import com.a101.sys.utils.extensions.convertContentToFile
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar

/**
 * imageUri, when not null, is read once when the screen first enters composition and becomes the
 * selected image. The four lambdas hand navigation and auth handling back to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WorkOrderQuestionDetailScreen(
    viewModel:WorkOrderQuestionViewModel, imageUri:String? = null,
    navigateToBack: () -> Unit, navigateToCameraScreen : ()->Unit, unauthorized : () -> Unit,
    forbidden : ()->Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Each new uiState value recomposes the screen, so the title, modal content, dialog and
    // questions always reflect the latest state.
    val viewState by viewModel.uiState.collectAsState()
    // The sheet starts hidden. Event handlers show it, and only the error modal's button hides it
    // again.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val listState = rememberLazyListState()

    LaunchedEffect(Unit){
        Toast.makeText(context,"WorkOrderQuestionDetailScreen",Toast.LENGTH_SHORT).show()
    }

    // GetContent delivers null when the picker is cancelled, and then nothing is copied or sent to
    // the view model.
    val galleryLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { filePickerUri ->
            scope.launch {
                val path = filePickerUri.path!!
                val file = File(path)
                // Only the last segment of the Uri path is used, as the name of the copied file.
                // The content itself is read through the Uri by convertContentToFile.
                val name = file.name
                val savedFile = convertContentToFile(context, filePickerUri, name)
                viewModel.updateSelectedImage(savedFile)
            }
        }
    }

    // Keyed on Unit, this runs once per entry into composition, so a later recomposition with a
    // different imageUri does not load it again.
    LaunchedEffect(Unit){
        if (imageUri!=null){
            val file = File(imageUri)
            val filePickerUri = Uri.parse(imageUri)
            val name = file.name
            val savedFile = convertContentToFile(context, filePickerUri, name)
           viewModel.updateSelectedImage(savedFile)
        }
    }

    // Collection lasts as long as the screen stays composed. Events are handled one at a time in
    // arrival order, so a suspending branch delays the ones behind it.
    LaunchedEffect(viewModel.uiEvent){
        viewModel.uiEvent.collect {
            when(it){
                is WorkOrderQuestionViewEvent.ShowDateSelect -> {
                    // Today is the earliest selectable date. For example, an event date of 0 or
                    // less becomes null instead of an upper limit.
                    val minDate = Calendar.getInstance().timeInMillis
                    val maxDate = it.date.takeIf { d -> d > 0 }
                    // The picked date reaches the view model as a string through onDateSelect.
                    Utility.showDatePickerWithConstraintsDialog(context,minDate,maxDate){ date ->
                        viewModel.onDateSelect(date.toString())
                    }
                }
                is WorkOrderQuestionViewEvent.ShowErrorMessage -> {
                    // Showing the sheet runs in its own coroutine, so the collector does not wait
                    // for the show animation. The 100 ms delay comes before the sheet opens.
                    scope.launch {
                        delay(100L)
                        state.show()
                    }
                }
                is WorkOrderQuestionViewEvent.SetScrollToPositionByNotAnswered -> {
                    // Called directly in the collector, so later events wait until this scroll
                    // animation completes.
                    listState.animateScrollToItem(index = it.position)
                }
                is WorkOrderQuestionViewEvent.NavigateToBack -> navigateToBack()
                is WorkOrderQuestionViewEvent.ShowMessage -> {
                    // Also launched separately, so the show animation does not block further
                    // events.
                    scope.launch {
                        state.show()
                    }
                }

                is WorkOrderQuestionViewEvent.Unauthorized -> {
                    unauthorized()
                }
                is WorkOrderQuestionViewEvent.Forbidden -> {
                    forbidden()
                }
                else -> Unit
            }
        }
    }

    A101SosScaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState, topBar = {
        SosTopAppBar(title = viewState.title ?: "", centerTitle = false, navigationIcon = { SosNavigateBack {navigateToBack() } }, elevation = 0.dp)
    }) {
        // One sheet serves both the photo chooser and the error message. What appears depends on
        // modalType at the moment the sheet is drawn.
        ModalBottomSheetLayout(
            sheetState = state,
            sheetShape = shapesOnlyTopRightAndTopLeft,
            sheetContent = {
                when (viewState.modalType) {
                    WorkOrderQuestionDetailModalType.PHOTO -> {
                        SosCameraAndPhotoModal(
                            onPickedCamera = { navigateToCameraScreen() },
                            openGallery = { galleryLauncher.launch("image/*") })
                    }
                    // A missing error title falls back to the generic error string, and a missing
                    // message falls back to an empty string.
                    WorkOrderQuestionDetailModalType.ERROR -> {
                        SosModalBottomSheet(
                            title = viewState.errorMessage?.title
                                ?: stringResource(R.string.error_message_text_title),
                            message = viewState.errorMessage?.message ?: "",
                            buttonText = stringResource(R.string.button_ok),
                            icon = R.drawable.ic_rectangle_error,
                            onClick = {
                                scope.launch {
                                    state.hide()
                                }
                            })
                    }
                    else -> {
                        SosCameraAndPhotoModal(onPickedCamera = { navigateToCameraScreen() }, openGallery = { galleryLauncher.launch("image/*") })
                    }
                }
            }) {
            // Sending, image selection, photo clearing and dialog buttons call view model methods
            // directly. A date tap is instead wrapped as OnStartDateClick(tag) and sent through
            // onTriggerEvent.
            Content(viewState=viewState,lazyListState=listState, onValueChange = { answerChanged ->

            }, onSendAnswer = {
                viewModel.updateWorkOrderAnswer()
            }, onSelectedImageModal = {
                viewModel.onSelectedImageId(it)
            },
                onSelectDate = { tag -> viewModel.onTriggerEvent(WorkOrderQuestionViewEvent.OnStartDateClick(tag)) },
                onClearPhoto = { tag ->
                    viewModel.onClearPhoto(tag)
            }, onDialogDismiss = { viewModel.onDialogDismiss() },
                onDialogPositiveClick = { viewModel.onDialogPositiveClick() })
        }
    }
}

/**
 * Draws the optional connection dialog and the question list purely from viewState, and passes
 * every user action back through the supplied callbacks.
 */
@Composable
private fun Content(viewState: WorkOrderQuestionViewState, lazyListState: LazyListState,
            onValueChange: (AnswerChanged) -> Unit,
            onSendAnswer: () -> Unit,
            onSelectedImageModal: (String) -> Unit,
            onSelectDate: (String) -> Unit,
            onClearPhoto: (String) -> Unit,
            onDialogDismiss : () -> Unit,
            onDialogPositiveClick:()-> Unit){
    Box(modifier = Modifier.fillMaxSize()) {
        // The dialog is drawn only while isDisplayDialog is true. A NONE type draws nothing even
        // then.
        if (viewState.isDisplayDialog){
            when(viewState.dialogType){
                WorkOrderDialogType.NO_CONNECTION_ALERT -> {
                    SosInternetAlertDialog(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center), onDialogPositiveClick = onDialogPositiveClick, onDismiss = onDialogDismiss,
                        messageRes = R.string.work_order_detail_send_when_connected
                    )
                }
                WorkOrderDialogType.NONE -> {}
            }
        }
        // The list always receives NO_CONNECTION_ALERT as its dialog type, whatever
        // viewState.dialogType holds. Its own isDisplayDialog flag comes from the view state.
        WorkOrderQuestions(
            type = viewState.workOrderType,
            lazyListState = lazyListState,
            list = viewState.questions, onValueChange = onValueChange, onSelectedImageModal = onSelectedImageModal, onSelectDate = onSelectDate, onSendAnswer = onSendAnswer, onClearPhoto = onClearPhoto,
            isEnabled = viewState.isEnabled, isLoading = viewState.isLoading, isDisplayDialog = viewState.isDisplayDialog, workOrderDialogType = WorkOrderDialogType.NO_CONNECTION_ALERT, onDialogDismiss = onDialogDismiss,
            onDialogPositiveClick = onDialogPositiveClick)
    }
}
