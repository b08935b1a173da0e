/*
 * Renders the one-time-code entry screen and connects it to OtpViewModel and to the
 * activity-scoped A101SosActivityViewModel. OtpScreenRoute collects the model's state and forwards
 * typed codes and SMS-delivered codes into the model. It passes plain callbacks down to OtpScreen,
 * which wraps Content in a scaffold and a modal bottom sheet that shows the current error message.
 * Content holds no screen state of its own: it draws the field, timer, resend link and button from
 * its parameters and reports input and taps back through lambdas. Login can be triggered only when
 * the code has exactly six characters.
 */
package com.a101.sys.features.screen.otp

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.A101SosActivityViewEvent
import com.a101.sys.A101SosActivityViewModel
import com.a101.sys.R
import com.a101.sys.domain.datastate.otp.OtpViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.verticalGradientBrush
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Stateless screen driven entirely by viewState. The default sheet state rejects HalfExpanded, so
 * the sheet only moves between Hidden and Expanded. The route passes its own sheet state so that
 * it can hide the sheet from onModalClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OtpScreen(
    viewState: OtpViewState,
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    ),
    navigateToBack: () -> Unit,
    onOtpValueChange: (String) -> Unit,
    onOtpLogin: () -> Unit,
    onRecentOtp: () -> Unit,
    onModalClick: () -> Unit
) {
    // The cast throws a ClassCastException if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity
    // Remembered across recompositions and handed, together with the activity, to
    // OtpShowKeyboardOnError.
    val showKeyboard = remember {
        mutableStateOf(true)
    }
    val focusRequester = remember {
        FocusRequester()
    }
    val scaffoldState = rememberScaffoldState()
    LaunchedEffect(focusRequester) {
        // keyboard handling runs once this effect's job completes
        coroutineContext.job.invokeOnCompletion {
            // The effect block returns right after registering this handler, so the job completes
            // at once and the handler gets a null cause. If the screen leaves composition before
            // that, the handler gets the CancellationException instead.
            OtpShowKeyboardOnError(showKeyboard, activity).invoke(it)
        }
    }

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState
    ) {
        // The sheet shows the error's message, or an empty string when there is no error. Tapping
        // that text calls onModalClick.
        ModalBottomSheetLayout(
            sheetContent = {
                SosText(
                    text = viewState.errorMessage?.message.orEmpty(),
                    modifier = Modifier.clickable { onModalClick() }
                )
            },
            sheetState = state,
            sheetShape = shapesOnlyTopRightAndTopLeft
        ) {
            // isEnabled needs exactly six characters: "12345" gives false and "123456" gives true.
            // A null otp makes the comparison null == 6, which is also false.
            Content(
                focusRequester,
                viewState.otp,
                isEnabled = viewState.otp?.length == 6,
                isStartTimer = viewState.isTimerPlaying,
                timer = viewState.time,
                isDisplayed = viewState.isLoading,
                isError = viewState.errorMessage != null,
                onOtpValueChange = {
                    onOtpValueChange(it)
                },
                onOtpLogin = onOtpLogin,
                onRecentOtp = onRecentOtp,
                navigateToBack = navigateToBack
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable internal fun Content(
    focusRequester: FocusRequester,
    otp: String?,
    isEnabled: Boolean = false,
    isStartTimer: Boolean = true,
    timer: String = "",
    onOtpValueChange: (String) -> Unit,
    onOtpLogin: () -> Unit,
    onRecentOtp: () -> Unit,
    isDisplayed: Boolean = false,
    isError: Boolean = false,
    navigateToBack: () -> Unit,
) {
    // The controller can be null, so every use below goes through a safe call.
    val keyboard = LocalSoftwareKeyboardController.current

    // The back/version row and the main column are stacked in this Box and both start at the top.
    // The column clears the row only through the 50dp spacer in ImageAndTextContainer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = verticalGradientBrush)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 16.dp, top = 16.dp,
                    end = 30.dp
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosNavigateBack { navigateToBack() }
                SosText(
                    text = "v.2.1.53",
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.caption
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SosLoadingBar(isDisplayed = isDisplayed)
            ImageAndTextContainer()
            // A null otp is shown as an empty field. Raw input is passed straight up, so any
            // length filtering happens in the caller.
            SosTextField(
                value = otp ?: "",
                onValueChange = onOtpValueChange,
                modifier = Modifier
                    .padding(
                        start = 30.dp, top = 40.dp,
                        end = 30.dp
                    )
                    .focusRequester(focusRequester),
                placeholder = {
                    SosText(text = "******")
                },
                trailingIcon = {
                    AnimatedVisibility(visible = isStartTimer) {
                        // The timer string is drawn exactly as received; any formatting happens
                        // upstream. This trailing timer and the resend link below use opposite
                        // conditions, so once their animations settle only one of them is visible.
                        SosText(text = timer)
                    }
                },
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (isEnabled) {
                            // The Done key does nothing until the code has six characters. It then
                            // hides the keyboard before logging in, in the same order as
                            // OtpButton, so both login paths behave alike.
                            keyboard?.hide()
                            onOtpLogin()
                        }
                    }
                ),
                border = BorderStroke(
                    1.dp,
                    if (isError) SosColors.tartOrange else MaterialTheme.colors.secondary
                ),
            )
            // The resend link appears only after the timer stops playing. The view state, not this
            // composable, decides when that happens.
            AnimatedVisibility(visible = !isStartTimer) {
                SosText(
                    text = stringResource(id = R.string.otp_again_otp_button_text),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .clickable { onRecentOtp() },
                    color = MaterialTheme.colors.background,
                    style = MaterialTheme.typography.body2
                )
            }
            // The button's enabled flag uses the same isEnabled value as the Done-key check, so
            // the two entry points to login stay in step.
            OtpButton(modifier = Modifier, isEnabled = isEnabled, onLogin = onOtpLogin)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable private fun OtpButton(modifier: Modifier, isEnabled: Boolean, onLogin: () -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    SosButton(
        modifier = modifier.fillMaxWidth().padding(
            start = 30.dp, top = 20.dp,
            end = 30.dp),
        text = stringResource(id = R.string.otp_button_text),
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
        onClick = {
            keyboardController?.hide()
            onLogin()
        },
        enabled = isEnabled
    )
}

/**
 * Emits a spacer, the logo and the title straight into the caller's layout without a container of
 * its own. The caller's Column therefore decides their order and horizontal centring.
 */
@Composable private fun ImageAndTextContainer() {
    Spacer(modifier = Modifier.height(50.dp))
    Image(
        painter = painterResource(id = R.drawable.logo),
        contentDescription = "",
        modifier = Modifier.size(120.dp)
    )
    SosText(
        text = stringResource(id = R.string.login_page_title),
        modifier = Modifier,
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.h6
    )
}

@Composable private fun TestPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageAndTextContainer()
    }
}

@Preview
@Composable private fun ContentPreview() {
    // otp "101" has only three characters, and isEnabled keeps its default of false, so the
    // preview shows a disabled button. isStartTimer defaults to true, so the empty timer slot is
    // shown and the resend link is hidden.
    Content(
        focusRequester = FocusRequester(),
        otp = "101",
        onOtpValueChange = { },
        onOtpLogin = { },
        onRecentOtp = { },
        navigateToBack = { }
    )
}

@Preview
@Composable private fun ButtonPreview() {
    OtpButton(modifier = Modifier, isEnabled = true, onLogin = { })
}

/**
 * Entry point for navigation. It gets OtpViewModel from Hilt and the shared view model from the
 * hosting activity. It turns model state and events into OtpScreen parameters, and turns screen
 * callbacks into model calls.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable fun OtpScreenRoute(
    model: OtpViewModel = hiltViewModel(),
    navigateToDashBoard: () -> Unit,
    navigateToBack: () -> Unit,
) {
    // Each emission of uiState recomposes the route with the new OtpViewState.
    val state by model.uiState.collectAsState()
    // The cast throws a ClassCastException if the context is not a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // shared with the activity so the SMS listener outlives this screen
    val sharedViewModel = viewModel<A101SosActivityViewModel>(viewModelStoreOwner = activity)
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // Called with the current context on every recomposition of the route, not just once.
    model.errorMessage(LocalContext.current)

    // Keyed on model.uiEvent, so collection restarts only if that object changes. The event
    // collector receives the same scope and sheet state that onModalClick uses, so both act on one
    // sheet.
    LaunchedEffect(model.uiEvent) {
        launch {
            collectOtpUiEvents(model, navigateToDashBoard, sharedViewModel, scope, sheetState)
        }
    }

    // Only GetOtpCode events are forwarded; all other shared events are ignored. This path calls
    // model.onOtpValueChange directly, so the six-character check below does not apply to
    // SMS-delivered codes.
    LaunchedEffect(sharedViewModel) {
        launch {
            sharedViewModel.uiEvent
                .collect { code ->
                    if (code is A101SosActivityViewEvent.GetOtpCode) model.onOtpValueChange(code.otpCode)
                }
        }
    }

    // Keyed on Unit, so listener registration fires once each time the route enters composition
    // and not on recomposition.
    LaunchedEffect(Unit) {
        sharedViewModel.onTriggerEvent(
            event = A101SosActivityViewEvent.InitialRegisterSmsListener
        )
    }

    OtpScreen(
        viewState = state,
        state = sheetState,
        navigateToBack = navigateToBack,
        onOtpValueChange = {
            // codes longer than six characters are ignored
            if (it.length <= 6) {
                // Input such as "1234567" is dropped, so the field keeps its previous value
                // instead of being cut to six characters.
                model.onOtpValueChange(it)
            }
        },
        onOtpLogin = {
            model.onTriggerEvent(
                event = OtpViewEvent.OnOtp
            )
        },
        onRecentOtp = model::onRecentOtp,
        onModalClick = {
            model.onOtpValueChange("")
            model.onClearErrorMessage()
            scope.launch {
                // hide() is a suspending call, so it runs in the route's remembered scope, which
                // is cancelled when the route leaves composition. The code and the error are
                // cleared synchronously before the sheet animation starts.
                sheetState.hide()
            }
        }
    )
}
