/*
 * Builds the Compose login screen where a user name and password are typed, a remember option is
 * toggled and login is requested, all driven by LoginUserNameViewModel. LoginUserName collects the
 * view model's uiState, derives whether login is allowed, and passes values and callbacks down
 * through Body to the private field, checkbox and button composables. These keep no state of their
 * own apart from the password visibility toggle, so every edit goes back up as a view model call
 * and only shows once the new state comes back down. A separate event stream from the view model
 * either opens a bottom sheet with the error message or calls the dashboard navigation callback.
 */
package com.a101.sys.features.screen.usernamelogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosBottomSheet
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.verticalGradientBrush
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Controlled user name field: null is shown as empty text, and each keystroke is only reported to
 * onUserNameValueChange, so the visible text changes only when the caller passes a new userName
 * back in. The attached focusRequester lets LoginUserName focus this field when the screen opens.
 */
@Composable
private fun EmailInput(
    focusRequester: FocusRequester,
    userName: String?,
    onUserNameValueChange: (String) -> Unit,
    onClear: () -> Unit
) {

    SosTextField(
        value = userName ?: "",
        onValueChange = { onUserNameValueChange(it) },
        modifier = Modifier
            .padding(start = 30.dp, top = 40.dp, end = 30.dp)
            .focusRequester(focusRequester),
        backgroundColor = Color(0xFFF5F7FA),
        placeholder = {},
        trailingIcon = {
            if (userName != null){
                // The clear button is offered only when there is text; for a null or empty user
                // name no trailing icon is composed, and onClear cannot be called.
                if (userName.isNotEmpty()){
                    IconButton(onClick = { onClear() }) {
                    }
                }
            }
        },
        leadingIcon = {}
    )
}


/**
 * Controlled password field whose text comes only from password, with null shown as empty, and
 * edits reported to onPasswordValueChange.
 */
@Composable
private fun PasswordInput(
    keyboardController: SoftwareKeyboardController?,
    password: String?,
    onPasswordValueChange: (String) -> Unit
) {
    // Visibility lives only in this composable through remember, not in the view model state. It
    // starts false, so the text is masked, and it resets to masked whenever the field leaves
    // composition.
    var passwordVisibility by remember { mutableStateOf(false) }

    // The keyboard's Done action hides the keyboard through the controller passed in from
    // LoginUserName. If that controller is null, Done does nothing.
    SosTextField(
        value = password?: "",
        onValueChange = { onPasswordValueChange(it) },
        modifier = Modifier
            .padding(horizontal = 30.dp, vertical = 10.dp),
        backgroundColor = MaterialTheme.colors.lightBackground(),
        placeholder = {},
        trailingIcon = {
            IconButton(onClick = { passwordVisibility = !passwordVisibility }) {
                // Shows an open eye while the password is readable and a crossed eye while it is
                // masked, matching the visualTransformation chosen below.
                Icon(
                    imageVector = if (passwordVisibility) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = "",
                    tint = MaterialTheme.colors.onPrimary
                )
            }
        },
        leadingIcon = {},
        visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            },
            onNext = { defaultKeyboardAction(ImeAction.Next) }
        )

    )
}

/**
 * Stateless checkbox: a tap reports the negation of the current isChecked, so with isChecked =
 * true the callback receives false. The image only flips once the caller passes the new value back
 * in.
 */
@Composable
private fun RememberCheckBox(modifier: Modifier, isCheckedChange: (Boolean) -> Unit, isChecked: Boolean) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ){

            IconButton(
                onClick = {
                    isCheckedChange(!isChecked)
               }) {
                // The drawable is chosen from isChecked alone, so the picture always mirrors the
                // value supplied by the caller.
                Image(
                    painter = painterResource(
                        if (isChecked) R.drawable.ic_checbox_selected
                        else
                            R.drawable.ic_checbox_unselected
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
           }

        SosText(
            text = stringResource(id = R.string.login_screen_remember_text),
            modifier = Modifier,
            color = MaterialTheme.colors.background,
            style = MaterialTheme.typography.body2
        )

    }
}
/**
 * Emits the logo and title with no layout of its own, so they are stacked and centred by the
 * calling Body column.
 */
@Composable
private fun ImageAndTextContainer(){
    Image(
        painter = painterResource(R.drawable.logo),
        contentDescription = "",
        modifier = Modifier.size(120.dp)
    )

    SosText(
        text = stringResource(R.string.login_page_title),
        modifier = Modifier,
        color = MaterialTheme.colors.background,
        style = MaterialTheme.typography.h6
    )
}

/**
 * The keyboard is hidden before onLogin runs. While isEnabled is false the button ignores taps, so
 * onLogin cannot be called with an empty field.
 */
@Composable
private fun LoginButton(modifier: Modifier, isEnabled: Boolean, onLogin:() -> Unit) {

    val keyboardController = LocalSoftwareKeyboardController.current

    SosButton(
        text = stringResource(R.string.login_screen_login_button),
        onClick = {
            keyboardController?.hide()
            onLogin()
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 30.dp,
                top = 20.dp,
                end = 30.dp
            ),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colors.secondary
        ),
        textColor = MaterialTheme.colors.primary,
        enabled = isEnabled
    )
}

/**
 * Lays the screen out top to bottom on the gradient background in a fixed order: loading bar, logo
 * and title, user name, password, remember option, then the login button. isEnabled and
 * isDisplayed default to false.
 */
@Composable
private fun Body(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    userName: String?,
    password: String?,
    isEnabled: Boolean = false,
    isChecked: Boolean,
    onUserNameValueChange: (String) -> Unit,
    onPasswordValueChange: (String) -> Unit,
    onClear:() -> Unit,
    isCheckedChange: (Boolean) -> Unit,
    onLogin: () -> Unit,
    isDisplayed: Boolean = false
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(verticalGradientBrush),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Visible while isDisplayed is true, which LoginUserName takes from viewState.isLoading.
        SosLoadingBar(isDisplayed)
        ImageAndTextContainer()
        EmailInput(focusRequester,userName, onUserNameValueChange = onUserNameValueChange,onClear = onClear)
        PasswordInput(keyboardController, password,onPasswordValueChange = onPasswordValueChange)
        RememberCheckBox(Modifier, isCheckedChange = isCheckedChange,isChecked = isChecked)
        LoginButton(Modifier,isEnabled, onLogin)
    }
}

/**
 * Entry composable: wires the view model state and events to Body and the error bottom sheet, and
 * calls navigateToDashBoard when the view model asks for it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginUserName(viewModel: LoginUserNameViewModel, navigateToDashBoard:()->Unit){

    // Held in remember, so the value survives recomposition and is read once by the focus effect
    // below.
    val showKeyboard = remember { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val uiEvent = viewModel.uiEvent

    // Focuses the user name field and opens the keyboard once the screen is shown
    LaunchedEffect(focusRequester){
        if (showKeyboard.value)
        {
            focusRequester.requestFocus()
            // The keyboard is requested 100 ms after focus is requested, not in the same step.
            // This runs once per entry into composition, because the remembered focusRequester key
            // does not change.
            delay(100)
            keyboard?.show()
        }
    }

    // Keyed on the event stream, so collection starts once, restarts only if the view model
    // exposes a different stream, and is cancelled when the screen leaves composition.
    LaunchedEffect(uiEvent) {
        launch {
            viewModel.uiEvent.collect {

                when(it){

                    is LoginUserNameViewEvent.OnShowError -> {
                        // The sheet is opened 100 ms later in the remembered scope. Its content
                        // reads viewState.errorMessage, so the message shown is the one in the
                        // current state.
                        scope.launch {
                            delay(100)
                            state.show()
                        }
                    }

                    is LoginUserNameViewEvent.DirectToDashBoard -> {
                        // Navigation runs straight from the collector, with no bottom sheet or
                        // delay.
                        navigateToDashBoard()
                    }
                    else -> {}
                }
            }
        }
    }
    

    // The modal sheet wraps the whole Body and starts hidden. Its button sends OnLogin to the view
    // model again and hides the sheet, so dismissing the error also retries the login.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState
    ) { contentPadding ->
        
        ModalBottomSheetLayout(
            sheetContent = {
                SosBottomSheet(
                    viewState.errorMessage,
                    stringResource(R.string.modal_button_text),
                    onClick = {viewModel.onTriggerEvent(LoginUserNameViewEvent.OnLogin); scope.launch {  state.hide() }  }
                )
            },
            sheetState = state,
            sheetShape = shapesOnlyTopRightAndTopLeft
        ) {

            val userName = viewState.userName
            val password = viewState.password

            // Login is allowed only when both values are non-null and non-empty. For example,
            // userName "abc" with password null gives false, and "abc" with "x" gives true.
            val isEnabled = viewState.userName != null && viewState.password != null && viewState.userName != "" && viewState.password != ""

            // viewState.isChecked is passed without a name, so it works only because it sits in
            // the sixth position, matching the isChecked parameter. Reordering Body's parameters
            // would break this call.
            Body(
                focusRequester,
                keyboard,
                userName = userName,
                password = password,
                isEnabled = isEnabled,
                viewState.isChecked,
                onUserNameValueChange = {viewModel.onUserNameChange(it)},
                onPasswordValueChange = {viewModel.onPasswordChange(it)},
                onClear = {viewModel.onClearUserName()},
                isCheckedChange = {viewModel.onCheckedChange(it)},
                onLogin = {
                    viewModel.onTriggerEvent(LoginUserNameViewEvent.OnLogin)
                },
                isDisplayed = viewState.isLoading
            )

        }
        
    }

}
