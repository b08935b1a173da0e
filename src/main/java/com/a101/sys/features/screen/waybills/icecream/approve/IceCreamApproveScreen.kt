/*
 * Builds the Compose screen where waybills are listed, selected by radio button, expanded to show
 * their product lines, and approved. IceCreamApproveScreen collects the view model's uiState and
 * its uiEvent stream, and forwards every user action to a view model method; the changed state
 * then comes back through uiState and redraws the screen. Each emitted event opens a bottom sheet
 * whose content is chosen by modalState, and the sheet reports a change to Hidden back through
 * onBottomSheetDismiss. Content chooses between the empty placeholder and the list of
 * IceCreamWayBillItem cards. Each card reveals IceCreamTransactionItem, which draws one
 * ProductItemView per transaction.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.a101.sys.R
import com.a101.sys.data.model.product.univeler.UnileverItemTransaction
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IceCreamApproveScreen(viewModel: IceCreamApproveViewModel, navigateToBack: () -> Unit) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // Kept as a method reference so the sheet's confirmValueChange can call the view model when
    // the sheet moves to Hidden. That lambda always returns true, so no sheet state change is ever
    // refused.
    val onModalDismiss = viewModel::onBottomSheetDismiss
    // skipHalfExpanded means show() goes straight to the fully expanded sheet.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onModalDismiss()
            }
            true
        },
        skipHalfExpanded = true
    )

    val focusManager = LocalFocusManager.current
    // Keyed on the uiEvent object, so collection restarts only if the view model hands out a
    // different flow instance. The emitted value is never read: any event opens the sheet, and
    // what the sheet shows comes from viewState.modalState.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                // Focus is cleared first, so any open keyboard is dismissed before the sheet
                // appears.
                focusManager.clearFocus()
                // show() suspends until its animation finishes. Launching it in the remembered
                // scope leaves the collector free to take the next event at once.
                coroutineScope.launch { modalBottomSheetState.show() }
            }
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when(viewState.modalState) {
                IceCreamApproveModalState.SAVED_SUCCESSFULLY -> {
                    // The OK button only hides the sheet; any reset of modalState is left to the
                    // view model's dismiss handler.
                    SosModalBottomSheet(
                        title = stringResource(R.string.ice_cream_approve_dialog_succes_title),
                        message = stringResource(R.string.ice_cream_approve_dialog_succes_message),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = { coroutineScope.launch { modalBottomSheetState.hide() } }
                    )
                }
                IceCreamApproveModalState.SAVE_FAILED -> {
                    SosModalBottomSheet(
                        title = stringResource(R.string.an_error_occured),
                        message = stringResource(R.string.error_message_text),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = { coroutineScope.launch { modalBottomSheetState.hide() } }
                    )
                }
                else -> Unit
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = navigateToBack) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) {
            // The view model methods are passed by reference, so Content holds no state of its
            // own; every change goes through the view model and returns as a new viewState.
            Content(
                state = viewState,
                onChangeExpand = viewModel::onChangeItemExpand,
                onChangeRadioButtonSelected = viewModel::onChangeSelectItem,
                onApproveClick = viewModel::approveUnileverItems
            )
        }
    }



}


@Composable
internal fun Content(
    state: IceCreamApproveViewState,
    onChangeExpand: (IceCreamWayBillItemViewData) -> Unit,
    onChangeRadioButtonSelected: (IceCreamWayBillItemViewData) -> Unit,
    onApproveClick: () -> Unit
) {
    // The loading bar is given isLoading whatever the list holds.
    SosLoadingBar(isDisplayed = state.isLoading)


    // True for both null and an empty list: null?.isEmpty() gives null, and null != false is true.
    // For example, wayBillData = emptyList() gives true != false, so the placeholder is shown, and
    // the Box below still draws an empty list and the button.
    if (state.wayBillData?.isEmpty() != false) {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_ice_cream_empty,
            title = stringResource(R.string.ice_cream_approve_empty_title),
            descText = stringResource(R.string.ice_cream_approve_empty_message),
            isVisibleButton = false)
            }


    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // With null data no LazyColumn is built, but the approve button is still drawn.
        state.wayBillData?.let {
            // The 100dp bottom padding keeps the last cards from sitting under the bottom-aligned
            // approve button.
            LazyColumn(
                modifier = Modifier.padding(bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                items(it) { item ->
                    IceCreamWayBillItem(
                        data = item,
                        onChangeExpand = onChangeExpand,
                        onChangeRadioButtonSelected = onChangeRadioButtonSelected,
                    )
                }
            }
        }
        // The button is always shown, and isApproveButtonEnabled alone decides whether it reacts.
        // A tap calls approveUnileverItems, which takes no arguments, so the view model must
        // already know the selection.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 40.dp)
                .align(Alignment.BottomCenter),
            text = stringResource(R.string.ice_cream_approve_button),
            onClick = { onApproveClick() },
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.background),
            textColor = Color.White,
            textStyle = MaterialTheme.typography.button,
            shape = MaterialTheme.shapes.medium,
            enabled = state.isApproveButtonEnabled
        )
    }
}
/**
 * Draws a bordered card with a header row and one ProductItemView per transaction.
 */
@Composable
fun IceCreamTransactionItem(data: List<UnileverItemTransaction>) {
    Surface(modifier = Modifier

                .fillMaxWidth()
                .background(color = Color.White, shape = MaterialTheme.shapes.medium),
            shape = MaterialTheme.shapes.medium,
            border = BorderStroke(
                width = 1.dp,
                color = SosColors.lightGrayishBlue,
            )) {

        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {


                // The two headers sit at the row's start and end, matching ProductItemView, where
                // the name is at the start and the code at the end.
                SosText(text = "Ürün Adı", style = MaterialTheme.typography.subtitle2.merge(SpanStyle(fontWeight = FontWeight.SemiBold)))
                SosText(text = "Ürün Kodu", style = MaterialTheme.typography.subtitle2.merge(SpanStyle(fontWeight = FontWeight.SemiBold)))

            }
            Divider(modifier = Modifier.padding(top = 4.dp))
            Spacer(modifier = Modifier.height(8.dp))
            // Rows follow list order, each followed by a 27dp gap. An empty list leaves only the
            // header and the divider.
            data.map { item ->
                ProductItemView(item)
                Spacer(modifier = Modifier.height(27.dp))
            }
        }
    }
}





@Composable
fun IceCreamWayBillItem(
    data: IceCreamWayBillItemViewData,
    onChangeExpand: (IceCreamWayBillItemViewData) -> Unit,
    onChangeRadioButtonSelected: (IceCreamWayBillItemViewData) -> Unit
) {
    // Animates the arrow between 0 and 180 degrees, so it turns to point up while the card is
    // expanded.
    val rotationState by animateFloatAsState(if (data.isExpanded) 180f else 0f, label = "")

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = MaterialTheme.shapes.medium),
            shape = MaterialTheme.shapes.medium,
            border = BorderStroke(
                width = 1.dp,
                color = SosColors.lightGrayishBlue,
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio button only mirrors data.isSelected. A tap hands the whole item to
                    // the view model, which decides the new selection.
                    RadioButton(
                        selected = data.isSelected,
                        onClick = { onChangeRadioButtonSelected(data) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = SosColors.blue,
                            unselectedColor = Color(0xFFEBEDEE),
                            disabledColor = Color.LightGray
                        )
                    )
                    // The slip number keeps its medium-weight span.
                    SosText(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.ice_cream_approve_waybill_number))
                            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                append(data.slipNr)
                            }
                        },
                        style = TextStyle(fontWeight = FontWeight.Normal)
                    )
                }
                // The rotation applies to the whole button, so the arrow icon turns with it.
                IconButton(
                    onClick = { onChangeExpand(data) },
                    modifier = Modifier.rotate(rotationState)
                ) {
                    Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                }
            }
        }
        // The transaction card is composed only while isExpanded is true, and it animates in and
        // out when the flag changes.
        AnimatedVisibility(
            visible = data.isExpanded,
            modifier = Modifier.padding(top = 4.dp)
        ) {
            IceCreamTransactionItem(data.transactions)
        }
    }

}

@Composable
fun ProductItemView(data: UnileverItemTransaction) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Creates three references: the name, the code and the quantity.
        val (itemName, code, quantity) = createRefs()
        SosText(
            text = data.itemName,
            modifier = Modifier.constrainAs(itemName) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // The name's end is tied to the code's start, so the name is laid out in the space
                // to the left of the code.
                end.linkTo(code.start)
            },
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle2
        )
        SosText(
            text = data.customerItemCode,
            color = Color(0xFF788089),
            modifier = Modifier.constrainAs(code) {
                top.linkTo(parent.top)
                // The code is pinned to the top end of the row.
                end.linkTo(parent.end)
            },
            style = MaterialTheme.typography.subtitle2
        )
        // data.quantity is joined to the label through string concatenation.
        SosText(
            text = "Adet: " + data.quantity,
            modifier = Modifier.constrainAs(quantity) {
                // The quantity is placed below the code and starts at the row's start.
                top.linkTo(code.bottom)
                start.linkTo(parent.start)
            },
            style = MaterialTheme.typography.subtitle2
        )

    }

}
