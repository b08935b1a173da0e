/*
 * Shows a numbered list of audit questions from the view model's state, with Save and Send buttons
 * pinned at the bottom, all inside a modal bottom sheet whose content is picked from the state's
 * bottomModalState. Data flows one way: uiState drives what is drawn, and user actions go back
 * through onTriggerEvent or direct view model calls. One-off view model events are handed to
 * collectBSTrackingQuestionEvents, which gets the mutable holders for the error flags, picker id
 * and visibility, plus the sheet, scaffold and focus handles, so it can open dialogs, the picker
 * or the sheet from outside composition. Content draws the body and dialogs from the flags passed
 * to it.
 */
package com.a101.sys.features.screen.bstracking.questions

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.screen.bstracking.questions.bottomsheet.ChecklistBottomSheet
import com.a101.sys.features.screen.bstracking.questions.bottomsheet.SatisFactionBottomSheet
import com.a101.sys.features.screen.bstracking.questions.components.TimePicketContent
import com.a101.sys.features.screen.bstracking.questions.components.BSTrackingAnswerItemsRow
import com.a101.sys.features.screen.bstracking.questions.dialog.BSTrackingExitWithoutSavingDialog
import com.a101.sys.features.screen.bstracking.questions.dialog.BSTrackingSubmitAuditResultDialog
import com.a101.sys.features.screen.bstracking.questions.dialog.BsTrackingGenericDataErrorDialog
import kotlinx.coroutines.launch

/**
 * Entry composable for the question screen. Most navigation lambdas are only forwarded to the
 * event collector, while navigateBack is also called directly from the back handler and the sheet
 * buttons.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun BSTrackingQuestionsScreen(
    viewModel: BSTrackingQuestionViewModel,
    navigateBack: () -> Unit,
    onLocationChange: (String) -> Unit,
    onClickLink: (String, String, String, String) -> Unit,
    navigateToCameraScreen: (String, String) -> Unit,
    navigateQrScreen: (String) -> Unit,
    navigateToDeepLink: (String) -> Unit,
    onQrScanned: (String) -> Unit,
) {
    // Kept for the time picker and passed to the event collector.
    val context = LocalContext.current
    // The State object is kept as well as the delegated value, because the collector and
    // TopBarContent receive the holder and read the current state whenever they run, rather than a
    // value captured at launch.
    val viewStateHolder = viewModel.uiState.collectAsState()
    val viewState by viewStateHolder
    // Shared by the list's tap handler and the event collector.
    val focusManager = LocalFocusManager.current
    val scaffoldState = rememberScaffoldState()
    // Each flag has a holder that is passed to the collector so it can set it, and a delegate that
    // is read here during composition.
    val awayErrorState = remember { mutableStateOf(false) }
    var awayError by awayErrorState
    val awayPostErrorState = remember { mutableStateOf(false) }
    var awayPostError by awayPostErrorState
    // Remembered once, so the picker keeps using the context from the first composition.
    val pickerContext = remember { context }
    val isPickerIdState = remember { mutableStateOf<String?>("0") }
    var isPickerId by isPickerIdState
    val isPickerVisibleState = remember { mutableStateOf(false) }
    var isPickerVisible by isPickerVisibleState
    // Derived from a single boolean, so showPicker always equals isPickerVisible.
    val showPicker by remember { derivedStateOf { isPickerVisible } }
    val dynamicQueryErrorState = remember { mutableStateOf(false) }
    var dynamicQueryError by dynamicQueryErrorState
    // MyBottomSheetState remembers its state internally, so the same sheet state is returned on
    // every recomposition.
    val modalState = MyBottomSheetState()

    val uiEvent = viewModel.uiEvent
    // Hands the view model's events to collectBSTrackingQuestionEvents. It is keyed on the flow
    // instance, so collection restarts only if that instance changes, and it is cancelled when the
    // screen leaves composition.
    LaunchedEffect(uiEvent) {
        // The collector is also given this coroutine's scope, so work it launches there is
        // cancelled together with the effect.
        launch {
            // The adapter lambda takes a nullable fourth argument and turns null into an empty
            // string before calling onClickLink, which needs a non-null value.
            collectBSTrackingQuestionEvents(
                viewModel, this, onQrScanned, navigateBack, scaffoldState, navigateQrScreen, awayErrorState,
                awayPostErrorState, navigateToDeepLink, navigateToCameraScreen, onLocationChange,
                { a, b, c, d -> onClickLink(a, b, c, d.orEmpty()) }, modalState, focusManager,
                viewStateHolder, context, dynamicQueryErrorState, isPickerIdState, isPickerVisibleState
            )
        }
    }

    BackHandler {
        // When Save is enabled, back asks the view model to open a confirmation sheet instead of
        // leaving the screen.
        if (viewState.isSaveButtonEnabled) {
            viewModel.openBackWhenButtonEnabledBottomSheet()
        } else {

            navigateBack.invoke()
        }
    }
    if (showPicker) {
        // The chosen value is written to the question whose id is isPickerId. Closing the picker
        // only hides it and leaves the last id in place.
        TimePicketContent({ id: String, value: String -> viewModel.changeValue(id, value) }, isPickerId ?: "0", isPickerVisible, { isPickerVisible = false }, pickerContext)
    }

    if (dynamicQueryError) {
        // Shows an empty title and the state's dynamicQueryError message, or an empty string when
        // there is none. Dismissing only clears the local flag.
        BsTrackingGenericDataErrorDialog("", viewState.dynamicQueryError?.message ?: "" ) { dynamicQueryError = false }
    }

    // hide() is a suspend call, so click callbacks launch it in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Only the content is chosen here from bottomModalState. Opening the sheet happens through
    // modalState elsewhere, and this code only hides it.
    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.bottomModalState) {
                BSTrackingModalState.SEND_SUCCESSFULLY -> {
                    // navigateBack runs right away and does not wait for the hide animation to
                    // finish.
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.bs_saved_title),
                        message = stringResource(id = R.string.bs_success_message),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch { modalState.hide() }
                            navigateBack()
                        },
                    )
                }

                BSTrackingModalState.SAVE_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.bs_saved_title),
                        message = stringResource(id = R.string.bs_saved_message),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch { modalState.hide() }
                            navigateBack()
                        },
                    )
                }

                BSTrackingModalState.SATISFACTION_SURVEY -> {
                    SatisFactionBottomSheet()
                }

                BSTrackingModalState.BOTTOM_CHECKLIST -> {
                    // A null item list is shown as empty. The callbacks are method references, so
                    // clicks go straight to the view model.
                    ChecklistBottomSheet(
                        viewState.bottomChecklistItems ?: emptyList(),
                        viewState.bottomChecklistSelectedStepIndex,
                        viewState.isRequesting,
                        viewState.isBottomSheetNavigating,
                        viewModel::onBottomSheetRequestClick,
                        viewModel::onBottomSheetNavigateClicked,
                        viewModel::onBottomSheetCloseClicked,
                        StepChange(viewModel),
                    )
                }

                BSTrackingModalState.LOCATION_ERROR -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.location_check),
                        message = stringResource(id = R.string.location_message),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            scope.launch { modalState.hide() }
                            navigateBack()
                        },
                    )
                }

                else -> {
                    // Any other modal value resets the state to none and hides the sheet. This
                    // runs while the sheet content is being composed.
                    viewModel.setModalNone()
                    scope.launch { modalState.hide() }
                }
            }
        },
        modifier = Modifier.imePadding(),
        sheetState = modalState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    ) {
        // The top bar gets the state holder and the view model, so its back action reads the
        // current state.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                // Back from the top bar behaves like the system back button
                TopBarContent(viewStateHolder, viewModel, navigateBack).invoke()
            },
            content = {
                Content(
                    awayPostError,
                    awayError,
                    viewState,
                    viewModel::onTriggerEvent,
                    focusManager,
                )

            }
        )
    }
}

/**
 * Draws the loading bar, up to three dialogs, the question list and the footer buttons. The two
 * away-error flags come from local state, while the exit dialog is driven by the view state.
 */
@Composable
fun Content(
    awayPostError: Boolean,
    awayError: Boolean,
    viewState: BSTrackingQuestionViewState,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    focusManager: FocusManager
) {

    // Loading Spinner
    SosLoadingBar(
        isDisplayed = viewState.isLoading,
    )

    // Info Popup: Show error or success dialog
    if (awayError) {
        Box {
            // Dismissing sends OnDismissInfoPopup and then OnBackPressed, in that order, so this
            // error closes the popup and then leaves the screen.
            BSTrackingSubmitAuditResultDialog(
                message = viewState.errorMessage,
                modifier = Modifier.align(Alignment.Center),
                onDismiss = {
                    onTriggerEvent(BSTrackingQuestionViewEvent.OnDismissInfoPopup)
                    onTriggerEvent(BSTrackingQuestionViewEvent.OnBackPressed)
                },
            )
        }
    }

    if (awayPostError) {
        Box {
            // Unlike the dialog above, dismissing here only sends OnDismiss, and the user stays on
            // the screen.
            BSTrackingSubmitAuditResultDialog(
                message = viewState.errorMessage,
                modifier = Modifier.align(Alignment.Center),
                onDismiss = { onTriggerEvent(BSTrackingQuestionViewEvent.OnDismiss) },
            )
        }
    }

    if (viewState.showExitWithoutSavingDialog) {
        Box {
            // Cancel sends OnDismissInfoPopup, OK sends OnNavigateBackInfoPopup, and dismissing
            // outside the buttons sends OnDismiss.
            BSTrackingExitWithoutSavingDialog(
                message = stringResource(id = R.string.bs_close_without_save),
                modifier = Modifier,
                onDismiss = { onTriggerEvent(BSTrackingQuestionViewEvent.OnDismiss) },
                textButtonLeft = stringResource(id = R.string.button_cancel),
                textButtonRight = stringResource(id = R.string.button_ok),
                onClickLeftButton = { onTriggerEvent(BSTrackingQuestionViewEvent.OnDismissInfoPopup) },
                onClickRightButton = { onTriggerEvent(BSTrackingQuestionViewEvent.OnNavigateBackInfoPopup) },
            )
        }
    }

    // The footer row is aligned to the bottom of this Box and drawn over the list. The list's
    // 100dp bottom padding ends its viewport above the buttons, so the last rows are not covered.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
    ) {
        // Scaffold Body: List all questions, this is the main section
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // Tapping outside a field closes the keyboard
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
                .padding(bottom = 100.dp),
            state = rememberLazyListState(),
        ) {
            // A null question list gives zero rows.
            val questions = viewState.questions ?: emptyList()
            // Labels are 1-based, so index 0 shows "1". The row reads the item again by index,
            // which gives the same element the lambda would have passed.
            itemsIndexed(questions) { index, _ ->
                BSTrackingAnswerItemsRow(
                    "${index + 1}",
                    questions[index],
                    onTriggerEvent,
                    false
                )
            }
        }

        // Scaffold Footer: Button to send answers to server
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Save answers button
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(id = R.string.button_save),
                onClick = {
                    onTriggerEvent(BSTrackingQuestionViewEvent.OnSaveClick)
                },
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                enabled = viewState.isSaveButtonEnabled,
            )
            // Both buttons have weight 0.5, so each takes half of the width left after this 8dp
            // gap.
            Spacer(modifier = Modifier.width(8.dp))
            // Send is disabled while isLoading is true as well as when sendButtonEnabled is false.
            // Save only checks isSaveButtonEnabled.
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(id = R.string.button_send),
                onClick = {
                    onTriggerEvent(BSTrackingQuestionViewEvent.OnSendClick)
                },
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                enabled = viewState.sendButtonEnabled && !viewState.isLoading,
            )
        }
    }
}

/**
 * The sheet starts hidden. confirmValueChange returns true, so every state change is accepted,
 * including a swipe down. skipHalfExpanded makes the sheet move only between hidden and fully
 * expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyBottomSheetState(): ModalBottomSheetState {
    return rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )
}
