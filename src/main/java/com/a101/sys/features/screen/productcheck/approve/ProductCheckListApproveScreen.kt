/*
 * Renders the approval step of a product check: a summary row, an optional dashed "add product"
 * button, the list of checked items with their differences, and a confirm button.
 * ProductCheckListApproveScreen collects the view model's uiState and passes it down as plain
 * state, routing user actions back to view model methods through lambdas. A modal bottom sheet
 * shows either the driver/plate form or a save error, chosen by modalState. The sheet is opened
 * and closed only when uiEvent emits, while a success result is drawn as a separate dimmed overlay
 * instead of through the sheet.
 */
package com.a101.sys.features.screen.productcheck.approve

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosModalHandle
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.productcheck.approve.components.ProductCheckListApproveConfirmButton
import com.a101.sys.features.screen.productcheck.approve.components.ProductCheckListApproveFilterRow
import com.a101.sys.features.screen.productcheck.waiting.list.UomType
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.overlineRegular
import com.a101.sys.utils.extensions.toSafeIntOrDouble
import kotlinx.coroutines.launch

/**
 * Draws one list entry for an item, laid out as an icon column, a description column and a
 * difference column, followed by a divider; the remove icon is shown only for manually added items
 * while the check is still open.
 */
@Composable
fun CheckApprovedItemRow(
    viewState: ProductCheckListApproveViewState,
    item: PaymentCheckDetailData,
    removeData: (PaymentCheckDetailData) -> Unit
) {
    // Only isExcess is checked, so every item whose isExcess is false gets the missing icon.
    val icon =
        if (item.isExcess) R.drawable.ic_product_check_expense else R.drawable.ic_product_check_missing

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 1.5, 7.5 and 2 total 11, so this icon column gets about 1.5/11, roughly
            // 14%, of the width. The unweighted close column is measured first and the weighted
            // columns share what is left.
            Row(modifier = Modifier.weight(1.5f)) {
                // The empty content description gives the decorative icon no spoken label.
                Image(
                    painterResource(icon),
                    "",
                    modifier = Modifier.size(30.dp)
                )

                Spacer(Modifier.width(12.dp))
            }

            Column(modifier = Modifier.weight(7.5f)) {
                // A null description renders as empty text rather than failing.
                SosText(
                    text = item.productDescription ?: "",
                    style = MaterialTheme.typography.captionMedium(),
                    fontSize = 14.sp
                )
                Spacer(Modifier.height(4.dp))
                // Each null part is replaced separately, so a null productId with qualification
                // "A" shows " - A".
                SosText(
                    text = "${item.productId ?: ""} - ${item.qualification ?: ""}",
                    style = MaterialTheme.typography.overlineRegular(),
                    fontSize = 14.sp
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is a hardcoded literal rather than a string resource, unlike the
                    // button texts elsewhere in this screen.
                    SosText(
                        text = "Miktar:",
                        style = MaterialTheme.typography.captionMedium(),
                        fontSize = 14.sp,
                        color = SosColors.blue
                    )

                    Spacer(Modifier.width(4.dp))

                    // Any unit other than UomType.ADT shows toplam through toSafeIntOrDouble plus
                    // the unit. ADT instead shows qty with koliIci in brackets.
                    if (item.uom != UomType.ADT.data) {
                        SosText(
                            text = "${item.toplam.toSafeIntOrDouble()} ${item.uom}",
                            style = MaterialTheme.typography.captionNormal(),
                            fontSize = 12.sp
                        )
                    } else {

                        SosText(
                            text = "${item.qty} koli (${item.koliIci} adet)",
                            style = MaterialTheme.typography.captionNormal(),
                            fontSize = 12.sp
                        )
                    }
                }
            }

            Column(
                modifier = Modifier
                    .weight(2f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SosText(
                    text = "Fark",
                    style = MaterialTheme.typography.captionNormal(),
                    fontSize = 12.sp,
                )

                // The order of the modifiers matters: the outer horizontal padding insets the
                // pill's background and border, and the vertical padding after them keeps the text
                // 16dp inside the pill.
                SosText(
                    text = item.getTotalDifference(),
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .fillMaxWidth()
                        .background(SosColors.unRead, RoundedCornerShape(16.dp))
                        .border(1.dp, SosColors.lightGray, RoundedCornerShape(16.dp))
                        .padding(vertical = 16.dp),
                    style = MaterialTheme.typography.captionNormal()
                        .copy(fontSize = 12.sp, textAlign = TextAlign.Center),
                )
            }



            // Both conditions are needed, so once viewState.isCompleted is true even manual rows
            // can no longer be removed from the screen.
            if (item.isManuelAdded && !viewState.isCompleted) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                top = 10.dp
                            )
                            .clickable {
                                // The whole item is passed back; Content forwards it to
                                // viewModel.removeManuelAddedData.
                                removeData.invoke(item)
                            }
                    )
                }
            }

        }
    }

    // The spacer and divider are emitted after the outer Row, not inside it, so they belong to the
    // caller's item scope.
    Spacer(Modifier.height(8.dp))

    SosDivider(
        modifier = Modifier
            .fillMaxWidth()
            .background(SosColors.lightGrayishBlue)
    )
}


/**
 * Builds the screen body from the view state alone; every action leaves through the three
 * callbacks.
 */
@Composable
internal fun Content(
    state: ProductCheckListApproveViewState,
    onShowDriverDialog: () -> Unit,
    navigateToProductSearch: () -> Unit,
    removeData: (PaymentCheckDetailData) -> Unit
) {

    // Always composed; whether it is visible depends only on state.isLoading.
    SosLoadingBar(
        state.isLoading
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {

        // A null storeCode becomes empty text. The product and pallet counts are turned into
        // strings here, while the excess and missing counts are passed through unchanged.
        ProductCheckListApproveFilterRow(
            state.storeCode ?: "",
            state.productCount.toString(),
            state.paletCount.toString(),
            state.excessCount,
            state.missingCount
        )

        // The dash values are in pixels because they are used in a draw scope: 10px dash, 10px
        // gap, starting at phase 0, drawn with a 2px line.
        val borderSize = 2F
        val pathIntervals = floatArrayOf(10F, 10F)
        val phase = 0F
        val pathEffect = PathEffect.dashPathEffect(pathIntervals, phase)
        val stroke = Stroke(width = borderSize, pathEffect = pathEffect)


        // The add button appears only if it is enabled in state, the check is not completed and no
        // load is running.
        if (state.isVisibleProductAddButton && !state.isCompleted && !state.isLoading) {
            Box(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .drawBehind {
                        // drawBehind draws the dashed rounded outline at the Box's own size, so it
                        // follows the 60dp height set above; the corner radius is 12px, not dp.
                        drawRoundRect(
                            color = SosColors.primaryBlue,
                            cornerRadius = CornerRadius(12.0f, 12.0f),
                            style = stroke
                        )
                    }
                    .clickable {
                        // The screen only asks to navigate here; any product chosen on the search
                        // screen has to come back through the view model's state.
                        navigateToProductSearch.invoke()
                    }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_plus_border),
                        contentDescription = null
                    )
                    SosText(
                        text = stringResource(id = R.string.wastage_register_add_product_button),
                        modifier = Modifier.padding(start = 8.dp),
                        color = SosColors.primaryBlue
                    )
                }
            }
        }



        // The Box stacks the confirm button on top of the list. The list keeps 64dp free at its
        // bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 64.dp)
            ) {
                // A null approvedItems renders an empty list. The index from itemsIndexed is
                // ignored.
                itemsIndexed(state.approvedItems ?: emptyList()) { _, item ->
                    CheckApprovedItemRow(state, item, removeData)
                }
            }

            // The button is hidden after completion and during loading, which also prevents a
            // second submit while a request is running.
            if (!state.isCompleted && !state.isLoading) {

                // Confirming does not save. It only asks the view model to show the driver dialog,
                // and the save is sent from that sheet's OK button.
                ProductCheckListApproveConfirmButton(true) {
                    onShowDriverDialog.invoke()
                }
            }
        }

    }

}

/**
 * A form for the driver name and the vehicle plate. Both fields are controlled by viewState, so
 * typed text appears only after the view model updates the state.
 */
@Composable
fun DriverModalBottomSheet(
    viewState: ProductCheckListApproveViewState,
    onDriverNameChanged: (String) -> Unit,
    onVehiclePlateChanged: (String) -> Unit,
    onSaveClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SosModalHandle(
            modifier = Modifier.padding(top = 10.dp)
        )
        // Each keystroke goes to onDriverNameChanged, and the shown value is read back from
        // viewState.driverName on recomposition.
        SosInputWithTitleField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = stringResource(id = R.string.product_check_list_approve_1),
            value = viewState.driverName,
            onValueChange = { text -> onDriverNameChanged.invoke(text) }
        )
        // The plate field works the same way through onVehiclePlateChanged and
        // viewState.vehiclePlate.
        SosInputWithTitleField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = stringResource(id = R.string.product_check_list_approve_2),
            value = viewState.vehiclePlate,
            onValueChange = { text -> onVehiclePlateChanged.invoke(text) }
        )
        // OK stays disabled until viewState.saveButtonEnabled is true. Its click is wired to
        // viewModel.sendData by the screen.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 45.dp),
            text = stringResource(id = R.string.button_ok),
            onClick = onSaveClick,
            textColor = Color.White,
            shape = MaterialTheme.shapes.medium,
            enabled = viewState.saveButtonEnabled
        )
    }
}

/**
 * Connects the view model to the UI: it collects state, reacts to events by moving the bottom
 * sheet, and sends every callback to a view model method.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductCheckListApproveScreen(
    viewModel: ProductCheckListApproveViewModel,
    onBackPressed: () -> Unit,
    navigateToProductSeach: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    // The sheet starts hidden and is moved only by the event collector below, not directly by
    // modalState.
    val state = androidx.compose.material.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    // This is keyed on the uiEvent object, so collection starts once per flow instance. The event
    // payload is ignored; on each emission the current uiState.value.modalState decides whether to
    // show or hide. The view model must therefore update modalState before it emits.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                // show and hide are suspending animations. Running them in the remembered scope
                // lets the collector take the next event without waiting for them to finish.
                scope.launch {
                    // The sheet is only shown for the states that have sheet content
                    when (viewModel.uiState.value.modalState) {
                        // SAVED_SUCCESSFULLY falls into else, so the sheet hides and the overlay
                        // at the end of this function takes over.
                        ProductCheckListApproveModalState.SHOW_DRIVER_DIALOG,
                        ProductCheckListApproveModalState.SAVE_FAILED -> state.show()

                        else -> state.hide()
                    }
                }
            }
        }
    }

    val shapes = shapesOnlyTopRightAndTopLeft
    // The sheet content is chosen from the collected viewState. For non-sheet states it is empty,
    // which matches the effect hiding the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.modalState) {
                ProductCheckListApproveModalState.SHOW_DRIVER_DIALOG -> {
                    DriverModalBottomSheet(
                        viewState = viewState,
                        onDriverNameChanged = { text -> viewModel.onDriverNameChanged(text) },
                        onVehiclePlateChanged = { text -> viewModel.onVehiclePlateChanged(text) },
                        onSaveClick = { viewModel.sendData() }
                    )
                }

                // A missing errorMessage, or a missing title or message inside it, falls back to
                // the generic error strings. OK calls hideDialog, and the sheet closes on the next
                // event.
                ProductCheckListApproveModalState.SAVE_FAILED -> {
                    SosModalBottomSheet(
                        title = viewState.errorMessage?.title
                            ?: stringResource(id = R.string.error_message_text_title),
                        message = viewState.errorMessage?.message
                            ?: stringResource(id = R.string.error_message_text),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            viewModel.hideDialog()
                        }
                    )
                }

                else -> {}
            }
        },
        sheetState = state,
        sheetShape = shapes
    ) {
        // The top bar has only a back arrow, which calls onBackPressed, the same exit used after a
        // successful save.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = { },
                    navigationIcon = {
                        IconButton(onClick = { onBackPressed.invoke() }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }) {
            // Content gets the unwrapped state and lambdas, so it never touches the view model
            // directly.
            Content(
                state = viewState,
                onShowDriverDialog = { viewModel.showDriverDialog() },
                navigateToProductSearch = navigateToProductSeach,
                removeData = {viewModel.removeManuelAddedData(it)}
            )
        }

        // The success message is drawn over the scaffold inside the sheet layout rather than in
        // the sheet. 0xAA000000 is black at alpha 170/255, about 67%, which dims the screen behind
        // it.
        if (viewState.modalState == ProductCheckListApproveModalState.SAVED_SUCCESSFULLY) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color(0xAA000000))
            ) {
                // The weighted spacer takes all free height, which pushes the message panel to the
                // bottom of the overlay.
                Spacer(Modifier.weight(1f))
                // The OK button leaves the screen through onBackPressed instead of resetting
                // modalState.
                SosModalBottomSheet(
                    title = stringResource(id = R.string.saved_successfully),
                    message = stringResource(id = R.string.product_check_list_approve_3),
                    buttonText = stringResource(id = R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check,
                    onClick = {
                        onBackPressed.invoke()
                    }
                )
            }
        }
    }
}


/**
 * This preview gets a real view model through hiltViewModel, so it depends on Hilt being able to
 * create ProductCheckListApproveViewModel.
 */
@Preview(showSystemUi = true)
@Composable
fun previewContent() {
    val viewModel = hiltViewModel<ProductCheckListApproveViewModel>()
    ProductCheckListApproveScreen(
        viewModel = viewModel,
        onBackPressed = { },
        navigateToProductSeach = { }
    )
}

@Preview(showSystemUi = true)
@Composable
fun previewDriverModalBottomSheet() {
    // This preview uses a default ProductCheckListApproveViewState and no-op callbacks, so it
    // needs no view model.
    DriverModalBottomSheet(
        viewState = ProductCheckListApproveViewState(),
        onDriverNameChanged = { },
        onVehiclePlateChanged = { },
        onSaveClick = { }
    )
}
