package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.screen.wastage.register.WastageRegisterModalState
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

/**
 * Builds the send-for-approval screen: a bottom sheet for the save result wraps a scaffold whose
 * top bar and body come from separate composables, while the view model's event stream is observed
 * from a launched effect.
 */
@Composable
fun WastageRegisterSendApproval(
    viewModel: WastageRegisterViewModel,
    addWastage: () -> Unit,
    navigateToBack: () -> Unit,
    navigateUp: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    navigateWastageEditScreen: (WastageRegisterViewModel) -> Unit,
) {
    // Remembered so the same requester instance survives recomposition and can be handed to the
    // content composable.
    val rememberRequestFocus = remember {
        FocusRequester()
    }

    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // Collected as Compose state, so each new UI state from the view model recomposes both the
    // sheet content and the body.
    val viewState = viewModel.uiState.collectAsState()
    // Dialog visibility is owned here and passed down to the content, so it persists while the
    // content recomposes.
    val showAlertDialog: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    // This scope outlives individual clicks, so the sheet's suspend animations can be launched
    // from plain callbacks.
    val scope = rememberCoroutineScope()
    // Starts hidden; the sheet is shown only through this state, which is handed to the event
    // observer.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    val focusManager = LocalFocusManager.current

    // The effect exists only while the sheet is not Hidden, so its onDispose runs when the screen
    // leaves composition and also when the sheet returns to Hidden.
    if (modalState.currentValue != ModalBottomSheetValue.Hidden) {
        // Leaving the screen while the success sheet is shown still navigates up
        DisposableEffect(Unit) {
            onDispose {
                // Reads the state value at disposal time, so the latest modal state decides
                // whether to navigate, not the one seen when the effect started.
                if (viewState.value.modalState == WastageRegisterModalState.SAVED_SUCCESSFULLY) {
                    navigateUp()
                }
            }
        }
    }

    // Keyed on the event source, so the observer is restarted only if the view model exposes a
    // different event object.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // Receives the sheet state, the coroutine scope and the navigation callbacks so it can
            // react to each view model event.
            WastageUiEventObserver(
                viewModel,
                scope,
                navigateToBack,
                forbidden,
                unauthorized,
                modalState,
            ).observe()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.value.modalState) {
                // Only the success and failure states draw sheet content; any other state leaves
                // the sheet empty.
                WastageRegisterModalState.SAVED_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.saved_successfully),
                        message = stringResource(id = R.string.wastage_register_successfully_saved_modal_message),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch {
                                // The hide call suspends until the sheet animation ends, so
                                // navigation starts only after the sheet is gone.
                                modalState.hide()
                                navigateUp()
                            }
                        },
                    )
                }

                WastageRegisterModalState.SAVE_FAILED -> {
                    // The message is nullable, and its title and body are each nullable, so each
                    // falls back to its own generic string. For example, a message with a title
                    // but no body shows that title with the default error text.
                    val errorMessage = viewState.value.errorMessage

                    // The click handler is an object built around the view model, so it must be
                    // usable as a no-argument function.
                    SosModalBottomSheet(
                        title = errorMessage?.title ?: stringResource(id = R.string.error_message_text_title),
                        message = errorMessage?.message ?: stringResource(id = R.string.error_message_text),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = WastageClearErrorMessageAction(viewModel),
                    )
                }

                else -> {}
            }
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        content = {
            A101SosScaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = { WastageSendApprovalTopBar(navigateToBack)() },
                content = { WastageRegisterSendApprovalContent(
                    showAlertDialog,
                    viewModel,
                    navigateToBack,
                    viewState.value,
                    rememberRequestFocus,
                    navigateWastageEditScreen,
                    addWastage,
                    focusManager,
                ) },
            )
        },
    )
}

/**
 * Shows a deletion confirmation dialog with equal-width Cancel and Confirm buttons; Cancel and
 * dismissing the dialog both call the same negative callback.
 */
@Composable
internal fun ShowAlertDialog(
    onClickPositive: () -> Unit,
    onClickNegative: () -> Unit,
) {
    SosAppDialog(
        modifier = Modifier,
        title = "Fire listesini silmek istediğine emin misin?",
        text = "Tüm ürünler silinecektir.",
        iconRes = R.drawable.delete_card,
        onDismiss = onClickNegative,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each button gets half of the row width, so the two stay the same size whatever their
            // text.
            SosButton(
                modifier = Modifier.weight(0.5F),
                text = stringResource(id = R.string.button_cancel),
                onClick = onClickNegative,
                colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
                textColor = MaterialTheme.colors.primary,
                textStyle = MaterialTheme.typography.button,
                border = BorderStroke(
                    width = 1.dp,
                    color = MaterialTheme.colors.primary,
                ),
                shape = MaterialTheme.shapes.medium,
            )
            // Adds 8dp of padding on every side, which leaves a fixed gap between the two weighted
            // buttons.
            Spacer(modifier = Modifier.padding(8.dp))
            // The container uses the theme's error color with white text to mark this button as
            // the destructive choice.
            SosButton(
                modifier = Modifier.weight(0.5F),
                text = stringResource(id = R.string.button_yes_im_sure),
                onClick = onClickPositive,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colors.error,
                ),
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium,
                textColor = Color.White,
            )
        }
    }
}
