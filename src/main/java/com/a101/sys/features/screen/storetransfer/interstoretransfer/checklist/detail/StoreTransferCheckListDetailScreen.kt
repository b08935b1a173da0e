/*
 * Shows the detail screen of an inter-store transfer checklist: a search bar, a list of products
 * with an editable quantity and a selection tick each, and a finish button.
 * StoreTransferCheckListDetailScreen collects the view model's state and events and passes state
 * down to the stateless Content, CheckItem, ProductInput and ConfirmButton, which send user
 * actions back up as callbacks. Typed quantities are checked in ProductInput before they reach the
 * view model. Leaving the screen is triggered by view model events, not by the finish button
 * directly.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosTopBar
import com.a101.sys.features.screen.productcheck.waiting.list.ProductSosSearchBar
import com.a101.sys.features.screen.productcheck.waiting.list.UomType
import com.a101.sys.features.screen.productcheck.waiting.list.components.SearchTypeSelect
import com.a101.sys.features.screen.wastage.approve.widget.ItemRadioButton
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.toSafeIntOrDouble
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.overlineRegular
import kotlin.text.isDigit
import kotlinx.coroutines.launch

/**
 * Entry composable that connects the view model to the UI. Every callback it passes to Content
 * forwards straight to the matching view model method, except the camera callback, which goes to
 * the caller's navigation lambda.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StoreTransferCheckListDetailScreen(
    viewModel: StoreTransferCheckListDetailViewModel,
    onBackPressed: () -> Unit,
    goApproveScreen: () -> Unit,
    goCameraScreen: (String) -> Unit
) {

    val scaffoldState = rememberScaffoldState()
    // The state is collected as Compose state, so every new uiState value recomposes Content and
    // all rows below it.
    val viewState by viewModel.uiState.collectAsState()
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val uiEvent = viewModel.uiEvent

    // Navigation is driven by the events the view model emits
    LaunchedEffect(uiEvent) {
        // The collection runs until the effect leaves composition or uiEvent changes. Any event
        // other than GoApprove and NavigateToBack is ignored here.
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is StoreTransferCheckListDetailViewEvent.GoApprove -> goApproveScreen()
                    is StoreTransferCheckListDetailViewEvent.NavigateToBack -> onBackPressed()
                    else -> {}
                }
            }
        }
    }

    // The sheet starts Hidden and has empty content. Its top corners are rounded by
    // shapesOnlyTopRightAndTopLeft.
    ModalBottomSheetLayout(
        sheetContent = {},
        sheetState = bottomSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The top bar's back click calls onBackPressed directly. Back navigation from the view
        // model arrives separately as NavigateToBack.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopBar(onBackClick = {
                    onBackPressed()
                })
            },
            content = {
                Content(
                    viewState = viewState,
                    changeItemStatus = {
                        viewModel.changeItemStatus(it)
                    },
                    onValueChanged = { newQ, productCode ->
                        viewModel.onValueChanged(newQ, productCode)
                    },
                    onQueryChanged = {
                        viewModel.onQueryChanged(it)
                    },
                    onGoApproveScreen = {
                        viewModel.onGoApproveScreen()
                    },
                    changeSearchStatus = {
                        viewModel.changeSearchStatus(it)
                    },
                    goCameraScreen = {
                        goCameraScreen.invoke(it)
                    })
            }
        )
    }
}

/**
 * Stateless body of the screen. It reads only viewState and reports every user action through the
 * given lambdas, so the view model owns all changes.
 */
@Composable
fun Content(
    viewState: StoreTransferCheckListDetailViewState,
    changeItemStatus: (ProductTransferModel) -> Unit,
    onValueChanged: (String, String) -> Unit,
    onQueryChanged: (String) -> Unit,
    onGoApproveScreen: () -> Unit,
    changeSearchStatus: (Boolean) -> Unit,
    goCameraScreen: (String) -> Unit
) {

    // The loading bar is placed before the column and follows viewState.isLoading.
    SosLoadingBar(
        isDisplayed = viewState.isLoading
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // searchTypeIsProduct decides the search mode. When true, the bar asks for a product code
        // and hides the barcode button; when false, it asks for a barcode and shows it.
        SearchTypeSelect(
            type = viewState.searchTypeIsProduct,
            onCheckedChange = {
                changeSearchStatus.invoke(it)
            })

        // A null query is shown as an empty field. The camera button always passes the fixed key
        // "productCheck" to goCameraScreen.
        ProductSosSearchBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            query = viewState.query ?: "",
            border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
            isBarcodeVisible = !viewState.searchTypeIsProduct,
            placeholderText = if (viewState.searchTypeIsProduct) "Ürün Kodu Gir" else "Barkod Gir",
            onQueryChanged = {
                onQueryChanged.invoke(it)
            },
            goCameraScreen = {
                goCameraScreen.invoke("productCheck")
            }
        )


        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            // The 64dp bottom padding leaves room under the list for the finish button, which is
            // 50dp tall and sits 16dp above the bottom of the same Box.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 64.dp)
            ) {
                // A null list renders as no rows, and the row index is not used. Each row gets the
                // whole viewState so it can read inputShow.
                itemsIndexed(viewState.approvedProductTransferList.orEmpty()) { _, it ->
                    CheckItem(
                        viewState = viewState,
                        data = it,
                        onValueChanged = { newText, productCode ->
                            onValueChanged.invoke(newText, productCode)
                        },
                        changeItemStatus = {
                            changeItemStatus.invoke(it)
                        })
                }
            }
            // inputShow also enables the quantity fields and shows the tick column in each row.
            // Without it, the list is read-only and has no finish button.
            if (viewState.inputShow) {
                // The button is enabled by isButtonStatus. Tapping it only calls the view model;
                // the screen moves on when a GoApprove event comes back through the collector
                // above.
                ConfirmButton(
                    isEnabled = (viewState.isButtonStatus),
                    onSaveClick = {

                    },
                    onFinishClick = {
                        onGoApproveScreen()
                    }
                )
            }
        }
    }
}


/**
 * One product row with width weights 6 : 2.5 : 1.5 for name, unit with quantity, and tick. When
 * inputShow is false the tick column is missing, so the first two columns share the full width in
 * a 6 : 2.5 ratio.
 */
@Composable
fun CheckItem(
    viewState: StoreTransferCheckListDetailViewState,
    data: ProductTransferModel,
    onValueChanged: (String, String) -> Unit,
    changeItemStatus: (ProductTransferModel) -> Unit
) {
    val colors = SosColors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.weight(6f)) {
            Column {
                SosText(
                    text = data.productName ?: "",
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.captionMedium()

                )
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SosText(
                        text = data.productCode.toString(),
                        color = colors.secondaryGray,
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.overlineRegular()
                    )
                }
                Spacer(
                    modifier = Modifier.width(6.dp)
                )

                // The orange "Transfer Önerisi" badge appears only for products flagged
                // isAstrasProduct.
                if (data.isAstrasProduct) {
                    SosText(
                        text = "Transfer Önerisi",
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .border(1.dp, colors.orangeBorder, RoundedCornerShape(6.dp))
                            .background(colors.orangeBackground)
                            .padding(horizontal = 6.dp),
                        color = colors.orangeBorder,
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.captionMedium()
                    )
                }

                Spacer(
                    modifier = Modifier.width(4.dp)
                )
            }
        }
        Column(
            modifier = Modifier.weight(2.5f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The unit label is chosen by matching unitOfMeasure. The ADT code shows "Adet", the
            // KG code shows "KG", any other code is shown as stored, and null shows as empty text.
            var unit = ""
            data.apply {
                if (data.unitOfMeasure == UomType.ADT.data) {
                    unit = "Adet"
                } else if (data.unitOfMeasure == UomType.KG.data) {
                    unit = "KG"
                } else {
                    unit = data.unitOfMeasure ?: ""
                }
            }

            SosText(
                text = unit,
                color = colors.blue,
                style = MaterialTheme.typography.captionMedium().copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(
                modifier = Modifier.height(4.dp)
            )

            // The field can be edited only while inputShow is true. Otherwise it just shows the
            // stored quantity.
            ProductInput(
                isEnabled = viewState.inputShow,
                model = data,
                onValueChanged = { newText, productCode ->
                    onValueChanged.invoke(newText, productCode)
                })
        }

        if (viewState.inputShow) {
            Row(
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // checked comes from itemModel.isSelected. A tap passes the whole model to
                // changeItemStatus, and the view model decides the new selection, which comes back
                // through state.
                ItemRadioButton(
                    title = "",
                    checked = data.itemModel.isSelected,
                    onCheckedChange = {
                        changeItemStatus.invoke(data)
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 14.dp),
                    isEnabled = true
                )
            }
        }
    }
    // The spacer and divider follow each row, so every item, including the last, ends with a
    // divider line.
    Spacer(
        modifier = Modifier.height(8.dp)
    )
    SosDivider(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.lightGrayishBlue)
    )
}

/**
 * Quantity field for one product. Its value always comes from model.itemModel.viewQuantity, so
 * returning without calling onValueChanged drops the keystroke and the previous text stays. Any
 * exception thrown while checking the text is caught and discarded the same way.
 */
@Composable
private fun ProductInput(
    isEnabled: Boolean,
    model: ProductTransferModel,

    onValueChanged: (String, String) -> Unit
) {
    // The field shows what was typed (the loaded quantity is stored without a ".0").
    val text = model.itemModel.viewQuantity
    // The border drawn in decorationBox turns red while viewQuantity is empty and is light grey
    // otherwise, marking rows that have no quantity yet.
    BasicTextField(
        value = if (isEnabled) text ?: "" else text ?: "",
        onValueChange = { newText: String ->
            try {
                // For ADT items only digits are kept, so "12a3" is reported as "123". If nothing
                // remains, as with "ab", toInt throws and the edit is dropped. A digit string too
                // long for an Int is dropped the same way.
                if (model.unitOfMeasure == UomType.ADT.data) {
                    // This branch is taken for any non-empty text. Empty text is reported as "" so
                    // the user can clear the field.
                    if (!(newText.isEmpty() && newText.isBlank())) {
                        val filteredValue = newText.filter {
                            it.isDigit()
                        }
                        // The upper bound is exclusive: "99999" is reported, but "100000" is
                        // rejected.
                        if (filteredValue.toInt() >= 100000) {
                            return@BasicTextField
                        }

                        onValueChanged.invoke(filteredValue, model.productCode.toString())
                    } else {
                        onValueChanged.invoke("", model.productCode.toString())
                    }
                } else {
                    // Other units accept decimals. A comma is turned into a dot first, so "1,5"
                    // becomes "1.5" and parses as 1.5.
                    if (!(newText.isEmpty() && newText.isBlank())) {
                        val filteredValue = newText.replace(",", ".")
                        // The same 100000 limit applies, checked on the parsed double. Text that
                        // does not parse, such as "." or "1.2.3", throws here and is dropped by
                        // the catch.
                        if (filteredValue.toDouble() >= 100000) {
                            return@BasicTextField
                        }
                        // A lone "0" is reported as it is.
                        if (filteredValue == "0") {
                            onValueChanged.invoke(filteredValue, model.productCode.toString())
                        } else if (filteredValue.startsWith(".")) {
                            var dotCount = 0
                            filteredValue.onEach {
                                if (it == '.') {
                                    dotCount = dotCount.plus(1)
                                }
                            }
                            if (dotCount > 1) {
                                return@BasicTextField
                            } else {
                                onValueChanged.invoke(filteredValue, model.productCode.toString())
                            }
                        } else {
                            // Other parsable text, including a trailing dot like "5.", is reported
                            // unchanged, so the view model gets what was typed.
                            onValueChanged.invoke(filteredValue, model.productCode.toString())
                        }
                    } else {
                        onValueChanged.invoke("", model.productCode.toString())
                    }
                }
            } catch (_: Exception) {

            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        enabled = isEnabled,
        textStyle = MaterialTheme.typography.captionMedium().copy(
            color = SosColors.BLACK,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(Color.White, MaterialTheme.shapes.medium)
                    .border(
                        BorderStroke(
                            1.dp,
                            if (model.itemModel.viewQuantity.isEmpty()) SosColors.red
                            else SosColors.lightGrayishBlue
                        ),
                        MaterialTheme.shapes.medium
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // innerTextField draws the editable text inside the decorated box. Leaving it out
                // would show the border with no text.
                innerTextField()
            }
        }
    )
}

/**
 * Bottom bar with a single finish button. It fills the parent Box and aligns its content to the
 * bottom, so it floats over the end of the list.
 */
@Composable
private fun ConfirmButton(
    isEnabled: Boolean,
    onSaveClick: () -> Unit,
    onFinishClick: () -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Row {
            // The button takes the whole row width through weight(1f) and uses the R.string.end
            // label. It triggers only onFinishClick.
            SosButton(
                onClick = { onFinishClick() },
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp),
                text = stringResource(R.string.end),
                textColor = MaterialTheme.colors.primary,
                shape = MaterialTheme.shapes.medium,
                enabled = isEnabled
            )

        }

    }

}
