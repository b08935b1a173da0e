/*
 * Renders the login screen: a phone number field, a TC number field with an info button, a login
 * button and a modal bottom sheet for info or error messages. LoginScreenRoute owns the state
 * holders, which are the sheet state, the two focus requesters and the field visibility flag. It
 * collects the view model's state and one-shot events, then passes plain values and callbacks down
 * to the stateless LoginScreen and Content. Field edits, clears and the login tap go straight back
 * to the view model. Navigation and showing the sheet happen only in response to events from
 * viewModel.uiEvent. The sheet's body follows viewState.modalType, so which message appears
 * depends on the type held while the sheet is visible.
 */
package com.a101.sys.features.screen.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.domain.datastate.login.LoginModalType
import com.a101.sys.domain.datastate.login.LoginViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosPhoneNumberInput
import com.a101.sys.features.component.SosTCNumberInput
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.verticalGradientBrush
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gets its view model from Hilt by default and remembers the holders that must survive
 * recomposition. skipHalfExpanded makes show() open the sheet fully instead of stopping at half
 * height.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun LoginScreenRoute(
    viewModel: LoginViewModel = hiltViewModel(),
    navigateToOtp: (String, String) -> Unit,
    navigateToDashboard: () -> Unit
) {
    // Because viewState is a delegated local, reading it inside the event collector below calls
    // the State getter each time. The collector therefore sees the latest phone and TC numbers
    // even though its effect is never restarted.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val keyboard = LocalSoftwareKeyboardController.current
    val visibleTextField = remember { mutableStateOf(true) }
    val focusManager = LocalFocusManager.current
    // createRefs gives two distinct requesters in one call. Remembering them keeps the same pair
    // across recompositions, so focus requests reach the fields they were attached to.
    val (phoneFocusRequester, tcNoFocusRequester) = remember { FocusRequester.createRefs() }

    // Keyed on the event flow object, so the collector starts once and keeps running while this
    // composable stays in composition. It is cancelled when the route leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is LoginViewEvent.DirectToOtp -> {
                        // Focus is cleared and the keyboard hidden before navigating, so the
                        // keyboard is not left open over the next destination.
                        focusManager.clearFocus()
                        keyboard?.hide()
                        // "05" is prepended to the stored phone value, so a stored "3211234567" is
                        // sent as "053211234567". A null phone or TC number becomes an empty
                        // string instead of failing.
                        navigateToOtp("05" + viewState.phoneNumber.orEmpty(), viewState.tcNoNumber.orEmpty())
                    }
                    is LoginViewEvent.DirectToMain -> navigateToDashboard()
                    is LoginViewEvent.OnShowError -> scope.launch { modalState.show() }
                    else -> {}
                }
            }
        }
    }
    // Both modal buttons only hide the sheet; neither changes the modal type held in the view
    // model.
    LoginScreen(
        viewState = viewState,
        modalState = modalState,
        keyboard = keyboard,
        visibleTextField = visibleTextField,
        phone = phoneFocusRequester,
        tcNo = tcNoFocusRequester,
        onInfoModalClick = { scope.launch { modalState.hide() } },
        onErrorModalClick = { scope.launch { modalState.hide() } },
        onPhoneNumberValueChange = viewModel::onPhoneNumberChange,
        onTcNoNumberValueChange = viewModel::onTcNoNumberChange,
        onClearPhoneNumberClick = viewModel::onClearPhoneNumber,
        onLoginClick = { viewModel.onLogin() },
        onInfoClick = { viewModel.onChangeModalType(LoginModalType.INFO) },
        onClearTcNoClick = viewModel::onClearTcNoNumber
    )
}

/**
 * Takes every value and action as a parameter and owns only the scaffold state, so previews can
 * drive it with plain values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginScreen(
    viewState: LoginViewState,
    modalState: ModalBottomSheetState,
    keyboard: SoftwareKeyboardController?,
    visibleTextField: MutableState<Boolean>,
    phone: FocusRequester,
    tcNo: FocusRequester,
    onInfoModalClick: () -> Unit,
    onErrorModalClick: () -> Unit,
    onPhoneNumberValueChange: (String) -> Unit,
    onTcNoNumberValueChange: (String) -> Unit,
    onClearPhoneNumberClick: () -> Unit,
    onLoginClick: () -> Unit,
    onInfoClick: () -> Unit,
    onClearTcNoClick: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    // Keyed on the MutableState holder, not on its value, so it reads the flag once per holder
    // instance; later changes to visibleTextField.value do not rerun it. When the flag is true it
    // waits 200 ms and then asks the keyboard to show.
    LaunchedEffect(visibleTextField) {
        if (!visibleTextField.value) return@LaunchedEffect
        delay(200L)
        keyboard?.show()
    }
    // The sheet body is chosen from viewState.modalType; any type other than INFO or ERROR leaves
    // the sheet empty.
    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.modalType) {
                // The INFO sheet uses only fixed string resources and hides via onInfoModalClick.
                LoginModalType.INFO -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.login_tc_no_modal_title),
                        message = stringResource(id = R.string.login_tc_no_modal_message),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_warning_blue,
                        onClick = onInfoModalClick,
                    )
                }
                LoginModalType.ERROR -> {
                    // The ERROR sheet prefers the title and message from viewState.errorMessage.
                    // It falls back to the generic error string when errorMessage or either of its
                    // fields is null.
                    SosModalBottomSheet(
                        title = viewState.errorMessage?.title
                            ?: stringResource(id = R.string.error_message_text),
                        message = viewState.errorMessage?.message
                            ?: stringResource(id = R.string.error_message_text),
                        buttonText = stringResource(id = R.string.modal_button_text),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = onErrorModalClick
                    )
                }
                else -> {

                }
            }
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The scaffold's padding argument is ignored; Content applies its own system bar and IME
        // padding instead.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            content = { _ ->

                Content(
                    phoneFocusRequester = phone,
                    tcNoFocusRequester = tcNo,
                    viewState = viewState,
                    onPhoneNumberValueChange = onPhoneNumberValueChange,
                    onTcNoNumberValueChange = onTcNoNumberValueChange,
                    onClear = onClearPhoneNumberClick,
                    onClearTcNo = onClearTcNoClick,
                    onInfoClick = onInfoClick,
                    onLogin = onLoginClick,
                    visibleTextField = visibleTextField
                )
            }
        )
    }
}

/**
 * Builds the visible form from viewState, forwarding each user action to the matching callback
 * without holding any state of its own.
 */
@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    phoneFocusRequester: FocusRequester,
    tcNoFocusRequester: FocusRequester,
    viewState: LoginViewState,
    onPhoneNumberValueChange: (String) -> Unit,
    onTcNoNumberValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onClearTcNo: () -> Unit,
    onInfoClick: () -> Unit,
    onLogin: () -> Unit,
    visibleTextField: MutableState<Boolean>,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // imePadding shrinks this box while the keyboard is open. With Center alignment, both children
    // are then centred in the remaining space.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(verticalGradientBrush)
            .systemBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.Center
    ) {
        // As the first child of the outer Box it is drawn first, so the form Column painted after
        // it covers it where they overlap.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 30.dp),
                horizontalArrangement = Arrangement.End
            ) {
                SosText(
                    text = "v.2.1.53",
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.caption
                )
            }
        }
        // Reuses the caller's modifier, so anything passed to Content applies to both the outer
        // Box and this Column.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SosLoadingBar(viewState.isLoading)
            ImageAndTextContainer()
            // Both fields appear and disappear together, animated, according to the shared flag
            // that the route owns.
            AnimatedVisibility(visible = visibleTextField.value) {
                Column {
                    PhoneInput(
                        modifier = Modifier,
                        focusRequester = phoneFocusRequester,
                        phoneNumber = viewState.phoneNumber,
                        onPhoneNumberValueChange = onPhoneNumberValueChange,
                        onClear = onClear
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                    TCNoInput(
                        modifier = Modifier,
                        focusRequester = tcNoFocusRequester,
                        tcNoNumber = viewState.tcNoNumber,
                        onTcNoNumberValueChange = onTcNoNumberValueChange,
                        onClear = onClearTcNo,
                        onInfoClick = onInfoClick,
                        keyboardActions = KeyboardActions(
                            onDone = remember(keyboard, viewState, onLogin) {
                                {
                                    keyboard?.hide()
                                    // Done always hides the keyboard but calls onLogin only when
                                    // isEnabled is true, the same flag that enables LoginButton.
                                    if (viewState.isEnabled) onLogin()
                                }
                            }
                        )
                    )
                }
            }
            DescriptionText()

            LoginButton(
                modifier = Modifier,
                isEnabled = viewState.isEnabled,
                onLogin = onLogin
            )
        }
    }
}

@Preview
@Composable
private fun ContentPreview() {
    // Uses a default LoginViewState and no-op callbacks, with requesters and the visibility flag
    // remembered as in the route.
    val tcNoFocusRequester = remember { FocusRequester() }
    val loginState = LoginViewState()
    val phoneFocusRequester = remember { FocusRequester() }
    val visibleTextField = remember { mutableStateOf(true) }

    Content(
        phoneFocusRequester = phoneFocusRequester,
        tcNoFocusRequester = tcNoFocusRequester,
        viewState = loginState,
        onPhoneNumberValueChange = {},
        onTcNoNumberValueChange = {},
        onClear = {},
        onClearTcNo = {},
        onInfoClick = {},
        onLogin = {},
        visibleTextField = visibleTextField
    )
}

@Composable
private fun DescriptionText() {
    SosText(
        text = stringResource(id = R.string.login_description_text),
        modifier = Modifier.padding(start = 30.dp, top = 16.dp, end = 30.dp),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.body2
    )
}

@Composable
private fun ImageAndTextContainer() {
    Image(
        painter = painterResource(id = R.drawable.logo),
        contentDescription = "",
        modifier = Modifier.size(120.dp)
    )
    SosText(
        text = stringResource(id = R.string.login_page_title),
        modifier = Modifier,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.h6,
    )
}

@Preview
@Composable
private fun InputPreview() {
    PhoneInput(
        modifier = Modifier,
        focusRequester = remember {
            FocusRequester()
        },
        phoneNumber = "0123456789",
        onPhoneNumberValueChange = {},
        onClear = {}
    )
}

/**
 * Adds 40 dp of top padding to separate the phone field from the title above. A null phone number
 * is shown as empty text, and no timer is passed.
 */
@Composable
private fun PhoneInput(
    modifier: Modifier,
    focusRequester: FocusRequester,
    phoneNumber: String?,
    onPhoneNumberValueChange: (String) -> Unit,
    onClear: () -> Unit,
) {
    SosPhoneNumberInput(
        modifier = modifier.padding(
            start = 30.dp,
            top = 40.dp,
            end = 30.dp
        ),
        focusRequester = focusRequester,
        value = phoneNumber.orEmpty(),
        onValueChange = onPhoneNumberValueChange,
        onClear = onClear,
        timer = null
    )
}

@Composable
private fun TCNoInput(
    modifier: Modifier,
    focusRequester: FocusRequester,
    tcNoNumber: String?,
    onTcNoNumberValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onInfoClick: () -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Focus is tracked locally through onFocusChanged on the modifier and passed back as isFocus.
    // The input can then style itself by focus without keeping its own listener.
    var isFocused by remember { mutableStateOf(false) }
    // A null TC number is shown as empty text, and the Done action from Content is passed through
    // unchanged.
    SosTCNumberInput(
        modifier = modifier
            .padding(start = 30.dp, end = 30.dp)
            .onFocusChanged { isFocused = it.isFocused },
        focusRequester = focusRequester,
        value = tcNoNumber.orEmpty(),
        onValueChange = onTcNoNumberValueChange,
        onClear = onClear,
        onInfoClick = onInfoClick,
        isFocus = isFocused,
        keyboardActions = keyboardActions
    )

}

@Composable
private fun LoginButton(
    modifier: Modifier,
    isEnabled: Boolean,
    onLogin: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered per isEnabled value, so the derived state is rebuilt each time isEnabled changes
    // and always equals it.
    val isButtonEnabled by remember(isEnabled) { derivedStateOf { isEnabled } }
    // A click hides the keyboard before calling onLogin. The enabled flag controls whether
    // SosButton delivers clicks at all.
    SosButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 30.dp,
                top = 20.dp,
                end = 30.dp
            ), text = stringResource(id = R.string.login_screen_login_button),
        onClick = {
            keyboardController?.hide()
            onLogin()
        },
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
        enabled = isButtonEnabled
    )
}

@Preview
@Composable
private fun LoginButtonPreview() {
    // Shows the button in its enabled state with a no-op click.
    LoginButton(
        modifier = Modifier,
        isEnabled = true,
        onLogin = {},
    )
}
