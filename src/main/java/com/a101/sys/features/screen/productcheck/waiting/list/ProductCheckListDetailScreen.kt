/*
 * Builds a product-check list screen in Compose. It collects the view model's UI state and draws a
 * filter header, an optional product-code or barcode search bar, a lazy list of item rows, and a
 * pair of save and finish buttons. Each user action becomes a view model call, and the screen
 * redraws from the new state. A modal bottom sheet wraps the scaffold and lists filter values;
 * picking one filters by pack number and then hides the sheet. Navigation and sheet opening are
 * driven by observeUiEvents, which runs inside a LaunchedEffect.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosListModalBottomSheet
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.productcheck.waiting.list.components.FilterRow
import com.a101.sys.features.screen.productcheck.waiting.list.components.SearchTypeSelect
import com.a101.sys.features.screen.wastage.approve.widget.ItemRadioButton
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.overlineRegular
import com.a101.sys.utils.extensions.toSafeIntOrDouble
import kotlinx.coroutines.launch
import com.a101.sys.features.component.SosTopAppBar

/**
 * The opt-in is needed because ModalBottomSheetLayout and rememberModalBottomSheetState are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductCheckListDetailScreen(
    viewModel: ProductCheckListDetailViewModel,
    onBackPressed: () -> Unit,
    goApproveScreen: (String, List<PaymentCheckDetailData>, Int, Int) -> Unit,
    goCameraScreen: (String) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState makes the whole screen recompose whenever uiState emits a new value, so every
    // child reads one consistent snapshot.
    val viewState by viewModel.uiState.collectAsState()
    // The sheet starts hidden and is only shown through the event observer or closed by the sheet
    // callbacks below.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // The sheet's hide() is a suspend call, so click callbacks launch it in this composition-bound
    // scope, which is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the event flow object, the effect starts once and restarts only if a different flow
    // instance is supplied. It passes the uiState flow itself rather than viewState, so the
    // observer reads the current value instead of a captured snapshot.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            observeUiEvents(
                viewModel = viewModel,
                scope = coroutineScope,
                goApproveScreen = goApproveScreen,
                onBackPressed = onBackPressed,
                modalState = modalSheetState,
                viewState = viewModel.uiState
            )
        }
    }

    // The sheet shows filterItems, or an empty list when they are null, and marks filteredString
    // as the active choice.
    ModalBottomSheetLayout(
        sheetContent = {
            SosListModalBottomSheet(
                list = viewState.filterItems.orEmpty(),
                filteredString = viewState.filteredString,
                onItemClick = {
                    viewModel.filterByPackNumber(it); coroutineScope.launch { modalSheetState.hide() }
                },
                onClearClick = {
                    viewModel.filterByPackNumber(null); coroutineScope.launch { modalSheetState.hide() }
                }
            )
        },
        sheetState = modalSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        content = {
            A101SosScaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = { SosTopAppBar(title = "", navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // With a null contentDescription, the back icon has no spoken label.
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }) },
            ) {
                // Content stays stateless: it gets the state snapshot, and each lambda maps one UI
                // action to exactly one view model method.
                Content(
                    onValueChanged = { value, item ->
                        viewModel.onCountChanged(item, value)
                    },
                    onFilterClick = {
                        viewModel.openFilter()
                    },
                    changeItemStatus = {
                        viewModel.changeItemStatus(it)
                    },
                    onCheckedChange = {
                        viewModel.changeSearchStatus(it)
                    },
                    onSaveLocalDb = {
                        viewModel.onSaveLocalDb()
                    },
                    onGoApproveScreen = {
                        viewModel.goApprove()
                    },
                    state = viewState,
                    onQueryChanged = {
                        viewModel.onSearchQueryChanged(it)
                    },
                    goCameraScreen = {
                        goCameraScreen("productCheck")
                    }
                )


            }
        }
    )
}

/**
 * Draws the body from state alone and reports user input only through the callbacks it is given.
 */
@Composable
private fun Content(
    state: ProductCheckListDetailViewState,
    onValueChanged: (String, PaymentCheckDetailData) -> Unit,
    changeItemStatus: (PaymentCheckDetailData) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onFilterClick: () -> Unit,
    onQueryChanged: (String) -> Unit,
    onSaveLocalDb: () -> Unit,
    onGoApproveScreen: () -> Unit,
    goCameraScreen: (String) -> Unit,
) {

    // The loading bar is emitted before the column and does not block the list, so rows are still
    // drawn while isLoading is true.
    SosLoadingBar(state.isLoading)

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // A null storeCode shows an empty header instead of failing.
        val headerText = state.storeCode ?: ""
        FilterRow(headerText) { onFilterClick() }

        // The search-type switch and the search bar appear together and only while
        // isSearchBarVisible is true.
        if (state.isSearchBarVisible) {
            SearchTypeSelect(state.searchTypeIsProduct,
                onCheckedChange = onCheckedChange
            )
            // searchTypeIsProduct chooses both the placeholder text and whether the camera icon
            // shows. The icon is visible only in barcode mode, which is the inverse of that flag.
            ProductSosSearchBar(
                query = state.query.orEmpty(),
                placeholderText = if(state.searchTypeIsProduct)"Ürün Kodu Gir" else "Barkod Gir",
                border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                onQueryChanged = {
                    onQueryChanged(it)
                },
                isBarcodeVisible = !state.searchTypeIsProduct,
                goCameraScreen = {
                    goCameraScreen("productCheck")
                }
            )
        }

        // ConfirmButton is stacked in the same Box as the list and aligned to the bottom, so the
        // buttons float over the list area.
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart
        ) {
            // The 64dp bottom padding keeps room under the last rows for the overlaid buttons.
            LazyColumn(modifier = Modifier.fillMaxSize().padding(bottom = 64.dp)) {
                // Null approvedItems render an empty list. No key is given, so rows are identified
                // by position, and the index is unused.
                itemsIndexed(state.approvedItems.orEmpty()) { _, item ->
                    CheckItemRow(item, onValueChanged, changeItemStatus)
                }
            }
            // Only the finish button depends on isButtonStatus; save is always enabled.
            ConfirmButton(state.isButtonStatus, onSaveLocalDb, onGoApproveScreen)
        }
    }
}

/**
 * Lays out one item in three weighted columns, 6 : 2.5 : 1.5 out of 10. That gives 60% to the
 * description, 25% to the count input and 15% to the selection radio.
 */
@Composable
fun CheckItemRow(
    data: PaymentCheckDetailData,
    onValueChanged: (String, PaymentCheckDetailData) -> Unit,
    changeItemStatus: (PaymentCheckDetailData) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.weight(6f)) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                SosText(
                    text = data.productDescription.orEmpty(), style = MaterialTheme.typography.captionMedium(), fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Code and qualification are joined with " - ". Null parts become empty, so a
                // missing qualification leaves a trailing "- ".
                SosText(
                    text = "${data.productId.orEmpty()} - ${data.qualification.orEmpty()}",
                    style = MaterialTheme.typography.overlineRegular(),
                    fontSize = 14.sp,
                    color = SosColors.secondaryGray
                )
                SosText(
                    text = "Palet No: ${data.packNumber}",
                    style = MaterialTheme.typography.overlineRegular(),
                    fontSize = 14.sp,
                    color = SosColors.secondaryGray
                )

                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    SosText(
                        text = "Miktar:", style = MaterialTheme.typography.captionMedium(), fontSize = 14.sp,
                        color = SosColors.blue
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Units other than ADT show toplam followed by KG. For ADT the row shows box
                    // count and piece count, for example qty 3 and toplam 36.0 giving "3 koli (…
                    // adet)" with toplam formatted by toSafeIntOrDouble.
                    if (data.uom != UomType.ADT.data)
                        SosText(
                            text = "${data.toplam} ${"KG"}",
                            style = MaterialTheme.typography.captionNormal(),
                            fontSize = 12.sp
                        )
                    else
                        SosText(
                            text = "${data.qty} koli" + " (${data.toplam.toSafeIntOrDouble()} adet)",
                            style = MaterialTheme.typography.captionNormal(),
                            fontSize = 12.sp
                        )
                }
            }
        }

        Column(
            modifier = Modifier.weight(2.5f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {

            SosText(
                text = "Koli Adet:",
                style = MaterialTheme.typography.captionMedium().copy(fontWeight = FontWeight.Normal, fontSize = 14.sp),
                color = SosColors.blue
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The input edits toplamText for this item. Changes go up through onValueChanged with
            // the item, so the view model decides what is stored.
            ProductInput(data, onValueChanged)

        }

        Row(modifier = Modifier.weight(1.5f).fillMaxHeight(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The label is empty, and selection comes from data.isSelected. A click hands the
            // whole item to changeItemStatus, which owns the toggle.
            ItemRadioButton("", data.isSelected, {
                changeItemStatus(data)
            }, Modifier.fillMaxHeight().padding(top = 14.dp), true)
        }
    }
    // The spacer and divider sit outside the outer Row, so they are emitted as separate children
    // after each item inside the list entry.
    Spacer(modifier = Modifier.height(8.dp))
    SosDivider(
        modifier = Modifier.fillMaxWidth().background(SosColors.lightGrayishBlue, RectangleShape)
    )
}

/**
 * Is a controlled field: it shows data.toplamText, and input that is not forwarded leaves the old
 * text on screen, because nothing else updates the value.
 */
@Composable
private fun ProductInput(
    data: PaymentCheckDetailData, onValueChanged: (String, PaymentCheckDetailData) -> Unit
) {
    BasicTextField(
        value = data.toplamText.toString(),
        onValueChange = {
            // Values of 100000 or more and inputs with more than one decimal separator are ignored
            try {
                // The condition is true exactly when the text is empty, since empty text is also
                // blank. An empty string is forwarded so the user can clear the field.
                if (it.isEmpty() && it.isBlank()) {
                    onValueChanged("", data)
                } else {
                    // Commas become dots before parsing, so "3,75" is forwarded as "3.75".
                    val s = it.replace(oldValue = ",", newValue = ".")
                    // The check runs on the parsed value: "99999.5" passes, while "100000" is
                    // dropped. Text that cannot be parsed, such as "1.2.3", throws here and is
                    // swallowed by the catch, so it is also dropped.
                    if (s.toDouble() >= 100000.0)
                        return@BasicTextField
                    // A single "0" is forwarded unchanged.
                    if (s == "0") {
                        onValueChanged(s, data)
                    } else if (s.contains(".")) {
                        var count = 0
                        for (i in s.indices) {
                            if (s[i] == '.') count++
                        }
                        if (count > 1) {
                            return@BasicTextField
                        } else {
                            onValueChanged(s, data)
                        }
                    } else {
                        onValueChanged(s, data)
                    }
                }
            } catch (_: Exception) {
            }
        },
        modifier = Modifier.fillMaxWidth().height(50.dp),
        singleLine = true,
        maxLines = 1,
        textStyle = MaterialTheme.typography.captionMedium().copy(color = SosColors.BLACK, fontSize = 14.sp, textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.background(Color.White, shape = MaterialTheme.shapes.medium).border(
                    BorderStroke(
                        width = 1.dp, color = if (data.toplamText != null) if (data.toplamText?.isEmpty() == true) {
                            // The border turns red when toplamText is null or empty and is light
                            // grayish blue otherwise, which flags rows with no count.
                            SosColors.red
                        } else {
                            SosColors.lightGrayishBlue
                        } else {
                            SosColors.red
                        }
                    ), MaterialTheme.shapes.medium
                ).padding(4.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                innerTextField()
            }
        }
    )
}

/**
 * Search field in a bordered, rounded row. Every keystroke goes to onQueryChanged, while onSearch
 * runs only on the keyboard's search action.
 */
@Composable
fun ProductSosSearchBar(
    modifier: Modifier,
    query: String,
    placeholderText: String = "",
    border: BorderStroke = BorderStroke(1.dp, SosColors.lightGrayishBlue),
    backgroundColor: Color = MaterialTheme.colors.onSecondary,
    shape: Shape = RoundedCornerShape(12.dp),
    elevation: Dp = 0.dp,
    onClick: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onQueryChanged: (String) -> Unit,
    isBarcodeVisible: Boolean,
    goCameraScreen: () -> Unit,
) {
    // The focus manager is captured so the search action can hide the keyboard by clearing focus.
    val focusManager = LocalFocusManager.current
    Row(
        modifier = modifier
            .shadow(elevation)
            .background(backgroundColor, shape)
            .border(border, shape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_black),
            contentDescription = "Search",
            modifier = Modifier.padding(start = 16.dp),
            tint = MaterialTheme.colors.secondaryVariant
        )
        // Transparent background and indicator colors let the row's own background, border and
        // shape show through, so the field appears as one rounded box.
        TextField(
            value = query,
            onValueChange = { onQueryChanged(it) },
            modifier = Modifier
                .heightIn(min = 40.dp)
                .fillMaxWidth()
                .clickable { onClick() },
            textStyle = MaterialTheme.typography.body2,
            placeholder = {
                Text(
                    text = placeholderText,
                    modifier = Modifier.wrapContentWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.body2
                )
            },
            trailingIcon = {
                AnimatedVisibility(
                    visible = isBarcodeVisible,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The trailing button fades in and out with isBarcodeVisible and opens the
                    // camera through goCameraScreen. It reuses the same search drawable as the
                    // leading icon.
                    IconButton(onClick = goCameraScreen) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_search_black),
                            contentDescription = null
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearch(query)
                focusManager.clearFocus()
            }),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Black,
                backgroundColor = Color.Transparent,
                cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}


/**
 * Two equal-width buttons pinned to the bottom center of the full-size parent: save calls
 * onSaveClick, and finish calls onFinishClick only while isEnabled.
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
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Weight 1f on both buttons splits the row evenly around the 10dp spacer.
            SosButton(
                modifier = Modifier.weight(1f).height(50.dp),
                text = stringResource(id = R.string.button_save),
                textColor = MaterialTheme.colors.primary,
                onClick = onSaveClick, shape = MaterialTheme.shapes.medium
            )

            Spacer(modifier = Modifier.width(10.dp))

            SosButton(
                modifier = Modifier.weight(1f).height(50.dp),
                text = stringResource(R.string.end),
                textColor = MaterialTheme.colors.primary,
                onClick = onFinishClick, enabled = isEnabled, shape = MaterialTheme.shapes.medium
            )
        }

    }
}

/**
 * Confirmation dialog for saving progress. Dismissing the dialog calls onClickNegative, the same
 * as the cancel button, so the caller handles both the same way.
 */
@Composable
fun ShowSaveLocalDialog(
    onClickPositive: () -> Unit,
    onClickNegative: () -> Unit
) {
    SosAppDialog(
        Modifier,
        "Kaydetmek istediğine emin misin?",
        "Kaldığın yerden devam edebilirsin.",
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onClickNegative
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The buttons split the row equally with weight 0.5 each. Their colors come from
            // Material 3 ButtonDefaults, while the text and theme values come from the Material
            // theme.
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(R.string.button_cancel),
                onClick = onClickNegative,
                colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
                textColor = MaterialTheme.colors.onPrimary,
                textStyle = MaterialTheme.typography.button,
                border = BorderStroke(1.dp, MaterialTheme.colors.onPrimary),
                shape = MaterialTheme.shapes.medium
            )
            Spacer(modifier = Modifier.padding(8.dp))
            // The confirm button fills with the theme's background color and uses white text,
            // unlike the outlined cancel button.
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(R.string.button_yes_im_sure),
                onClick = onClickPositive,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.background),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    }
}
