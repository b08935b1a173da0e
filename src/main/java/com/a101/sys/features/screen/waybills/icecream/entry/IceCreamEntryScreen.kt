/*
 * Builds a Compose screen where the user types a six-digit code and asks for the matching items.
 * The screen reads the view model's uiState for the code, loading flag, popup flag and sheet
 * content. It also collects uiEvent for one-off orders: navigate to approval, show the bottom
 * sheet or hide it. Each keystroke goes from RegistrationCodeInput through Content's
 * onOtpValueChange to viewModel.onChangedOtp, and the stored otp comes back as initialCode, so the
 * field shows only what the view model holds. The info icon and the underlined hint both open a
 * sample-code dialog through onChangedShowPopup, and closing the invalid-code sheet is reported
 * through onBottomSheetDismiss.
 */
package com.a101.sys.features.screen.waybills.icecream.entry

import androidx.compose.animation.animateColorAsState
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.a101.sys.R
import com.a101.sys.data.model.product.univeler.UnileverItemsResponse
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

/**
 * Wires the view model to a Material bottom sheet that wraps the scaffold. The opt-in is needed
 * for the Material modal sheet APIs used here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IceCreamEntryScreen(
    viewModel: IceCreamEntryViewModel,
    navigateToBack: () -> Unit,
    navigateApprove: (UnileverItemsResponse?, String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // With no initial value, collectAsState works on a StateFlow. Through the delegate, every read
    // of viewState returns the latest value, and a change recomposes the readers.
    val viewState by viewModel.uiState.collectAsState()
    // show and hide are suspend calls, so they run in this composition-bound scope, which is
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // Used below to take focus off the code field before the sheet opens.
    val focusManager = LocalFocusManager.current
    // Any move of the sheet to Hidden that passes through this check tells the view model the
    // sheet was dismissed. Returning true means no change is ever vetoed. The check is remembered
    // against the view model: a new one would make a new, hidden sheet state.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = remember(viewModel) {
            {
                // Only the move to Hidden is reported; opening to Expanded passes without a call.
                if (it == ModalBottomSheetValue.Hidden) {
                    viewModel.onBottomSheetDismiss()
                }
                true
            }
        }
    )

    // Keyed on the event flow object, so collection starts once and restarts only if uiEvent
    // yields a different flow. It stops when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // Events are handled one at a time in arrival order. Sheet animations are launched
            // separately so the collector does not wait for them to finish.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is IceCreamEntryViewEvent.NavigateToApproveScreen -> {
                        // Hands on the item response, which may be null, and the code carried by
                        // the event.
                        navigateApprove(event.data, event.code)
                    }

                    is IceCreamEntryViewEvent.ShowModal -> {
                        // Focus is cleared before show() so the field is not focused under the
                        // sheet. With skipHalfExpanded the sheet goes straight to Expanded.
                        scope.launch {
                            focusManager.clearFocus()
                            modalState.show()
                        }
                    }

                    is IceCreamEntryViewEvent.HideModal -> {
                        scope.launch {
                            modalState.hide()
                        }
                    }
                }
            }
        }
    }

    // The sheet has content only while modalState is INVALID_CODE. The scaffold below is the main
    // layer drawn behind the sheet.
    ModalBottomSheetLayout(
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetState = modalState,
        sheetContent = {
            if (viewState.modalState == IceCreamEntryModalState.INVALID_CODE) {
                // Error sheet with a title, a message, an error icon and an OK button.
                SosModalBottomSheet(
                    title = stringResource(R.string.ice_cream_invalid_code_header),
                    message = stringResource(R.string.ice_cream_invalid_code_description),
                    icon = R.drawable.ic_rectangle_error,
                    buttonText = stringResource(R.string.button_ok),
                    onClick = {
                        scope.launch {
                            // A programmatic hide may skip the confirm check, so the view model
                            // is told of the dismissal here as it is for a swipe.
                            modalState.hide()
                            viewModel.onBottomSheetDismiss()
                        }
                    }
                )
            }
        }
    ) {
        // Top bar with back navigation, plus an info action that asks the view model to open the
        // sample-code dialog.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.ice_cream_entry_header),
                    centerTitle = false,
                    navigationIcon = { SosNavigateBack(navigateToBack) },
                    actions = {
                        IconButton(onClick = { viewModel.onChangedShowPopup(true) }) {
                            Icon(imageVector = Icons.Default.Info, contentDescription = null)
                        }
                    },
                    elevation = 0.dp
                )
            }
        ) {
            // The trailing lambda is onShowPopup, so the underlined hint does the same as the info
            // icon.
            Content(
                viewState = viewState,
                onOtpValueChange = {
                    viewModel.onChangedOtp(it)
                },
                getItems = {
                    viewModel.getItems(it)
                },
                onDismiss = {
                    viewModel.onChangedShowPopup(false)
                }
            ) {
                viewModel.onChangedShowPopup(true)
            }
        }
    }
}

/**
 * Stateless body: everything it draws comes from viewState, and every change goes out through the
 * callbacks.
 */
@Composable
internal fun Content(
    viewState: IceCreamEntryViewState,
    onOtpValueChange: (String) -> Unit,
    getItems: (String) -> Unit,
    onDismiss: () -> Unit,
    onShowPopup: () -> Unit
) {
    // The loading bar follows isLoading and is drawn before the column.
    SosLoadingBar(viewState.isLoading)
    // The dialog exists only while the flag is true. onDismiss clears the flag through the view
    // model, and the next recomposition removes the dialog.
    if (viewState.isIceCreamInformationShowPopup) {
        IceCreamInformationDialog(onDismiss = onDismiss)
    }
    Column(
        modifier = Modifier
            .fillMaxSize(fraction = 1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // codeLength sets how many digit boxes are drawn. A null otp is shown as an empty field.
        RegistrationCodeInput(
            codeLength = 6,
            initialCode = viewState.otp ?: "",
            onTextChanged = onOtpValueChange,
            keyboardActions = KeyboardActions(onDone = {
                if (viewState.otp?.length == 6) {
                    getItems(viewState.otp ?: "")
                }
            })
        )
        SosText(
            text = stringResource(R.string.ice_cream_entry_digit_code_required),
            color = MaterialTheme.colors.primary,
            fontSize = 12.sp
        )
        // Underlined grey hint whose click opens the same sample-code dialog as the info icon.
        SosText(
            text = stringResource(R.string.ice_cream_entry_click_to_view_sample_code),
            modifier = Modifier
                .clickable(
                    onClick = onShowPopup
                ),
            color = Color(0xFF788089),
            fontSize = 12.sp,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        // Padding is applied in order: 16dp on both sides, then 32dp above, which separates the
        // button from the hints.
        val queryButtonModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp)
        // enabled uses the same six-character test as the Done key. A tap therefore reaches
        // getItems only under that condition, provided SosButton honours enabled.
        SosButton(
            modifier = queryButtonModifier,
            text = stringResource(R.string.ice_cream_entry_query_button),
            onClick = {
                getItems(viewState.otp ?: "")
            },
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
            textColor = Color.White,
            textStyle = MaterialTheme.typography.button,
            shape = MaterialTheme.shapes.medium,
            enabled = viewState.otp?.length == 6
        )
    }
}

/**
 * Dialog showing a sample-code image with a title and a message. Back press, outside tap, the
 * close icon and the OK button all call the same onDismiss.
 */
@Composable
private fun IceCreamInformationDialog(
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp)),
                backgroundColor = Color.White
            ) {
                // A Box lets the close icon sit in the top-right corner on top of the column.
                Box {
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Illustration of where the code is found, framed by fixed spacers above
                        // and below.
                        Image(
                            painter = painterResource(R.drawable.ic_ice_cream_code_sample),
                            contentDescription = "connection issue",
                            modifier = Modifier.padding(top = 16.dp)
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        SosText(
                            text = stringResource(R.string.ice_cream_entry_information_dialog_title),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        SosText(
                            text = stringResource(R.string.ice_cream_entry_information_dialog_message),
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.body2
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        SosButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.button_ok),
                            onClick = onDismiss,
                            textColor = Color.White,
                            textStyle = MaterialTheme.typography.button,
                            shape = RoundedCornerShape(12.dp)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws the code as separate digit boxes over a single hidden-style text field with a numeric
 * keypad.
 */
@Composable
private fun RegistrationCodeInput(
    codeLength: Int,
    initialCode: String,
    onTextChanged: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    // The field only shows initialCode; edits reach the caller, whose new value recreates this state.
    val code = remember(initialCode) {
        mutableStateOf(
            TextFieldValue(
                text = initialCode,
                selection = TextRange(initialCode.length)
            )
        )
    }

    val focusRequester = FocusRequester()

    // Keyed on Unit, so focus is requested once, when the field first enters composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // NumberPassword gives a digit keypad. ImeAction.Done makes the keyboard key call the
        // onDone passed from Content.
        BasicTextField(
            modifier = Modifier.focusRequester(focusRequester),
            value = code.value,
            onValueChange = {
                if (it.text.length <= 6) {
                    onTextChanged(it.text)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            keyboardActions = keyboardActions,
            decorationBox = {
                CodeInputDecoration(code.value.text, codeLength)
            }
        )
    }
}

/**
 * Lays out one CodeEntry per slot, reading the digits from the text field's current value.
 */
@Composable
private fun CodeInputDecoration(
    code: String,
    length: Int
) {
    Box {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0 until length) {
                // Gap between the first three digits and the rest
                if (i == 3) {
                    Spacer(modifier = Modifier.width(40.dp))
                }

                // Slots past the typed text get an empty string, so only their underline shows.
                // For length 6 and code "1234", the row shows 1, 2, 3, the gap, 4, then two blank
                // slots.
                val char = if (i < code.length)
                    code[i].toString()
                else ""

                CodeEntry(char)

            }
        }
    }
}

/**
 * One fixed 35 by 55dp slot with a centred bold digit and a thin underline.
 */
@Composable
private fun CodeEntry(text: String) {
    Box(
        modifier = Modifier
            .padding(4.dp)
            .width(35.dp)
            .height(55.dp),
        contentAlignment = Alignment.Center
    ) {
        // The target colour is a constant, so the underline stays at 80 percent opaque grey in
        // every slot.
        val underlineColor by animateColorAsState(
            targetValue = Color.Gray.copy(alpha = 0.8f),
            label = ""
        )
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.primary,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
        )
        // The underline is 1dp tall, inset 1dp at each side and raised 8dp from the bottom of the
        // slot.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = 1.dp,
                    end = 1.dp,
                    bottom = 8.dp
                )
                .height(1.dp)
                .fillMaxWidth()
                .background(
                    color = underlineColor
                )
        )
    }
}
