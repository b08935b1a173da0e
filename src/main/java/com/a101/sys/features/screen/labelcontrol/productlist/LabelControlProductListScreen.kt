/*
 * Shows the product list of a label check and the dialogs that confirm deleting one product,
 * clearing the list or printing labels. The view model's uiState flow drives all drawing, and
 * every click goes back to the model as a call such as showDialog, onDialogAction or exitScreen.
 * The model answers with one-off uiEvent values, which this screen turns into the navigation
 * callbacks. Content and the private helpers hold no state of their own, so which dialog appears
 * and what it confirms is decided only by the state the model publishes.
 */
package com.a101.sys.features.screen.labelcontrol.productlist

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist.DialogAction
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist.LabelControlProductListViewState
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist.ProductListDialogState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosButtonWithIcon
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

@Composable
fun LabelControlProductListScreen(
    model: LabelControlProductListViewModel,
    navigateToBack: (canExit: Int) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // isListEmpty below is read from this on every recomposition, so the delete-all action follows
    // the current list as items are removed or added.
    val viewState by model.uiState.collectAsState()

    // Taken from the current state on each recomposition
    val isListEmpty = viewState.checkResults.isEmpty()

    // Keyed on the event flow itself, so collection starts once and restarts only if the model
    // hands out a different flow object.
    LaunchedEffect(model.uiEvent) {
        launch {
            model.uiEvent.collect { event ->
                when(event) {
                    // viewState is a delegated property, so it is read when the event arrives and
                    // the current totalCount is passed. For example "12" gives 12, and any text
                    // that is not a whole number gives 0.
                    LabelControlProductListViewEvent.ExitScreen.INSTANCE -> navigateToBack(viewState.totalCount.toIntOrNull() ?: 0)
                    LabelControlProductListViewEvent.Unauthorized.INSTANCE -> unauthorized()
                    LabelControlProductListViewEvent.Forbidden.INSTANCE -> forbidden()
                }
            }
        }
    }

    // System back goes through the model like the arrow button, so leaving the screen always waits
    // for the ExitScreen event instead of popping directly.
    BackHandler {
        model.exitScreen()
    }

    // Drawn outside the scaffold and driven only by the loading flag, so it can cover the whole
    // screen while the model works.
    SosLoadingBar(isDisplayed = viewState.loading)

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.label_check_product_list_title),
                centerTitle = false,
                navigationIcon = {
                    IconButton(
                        onClick = { model.exitScreen() }
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    if (!isListEmpty) IconButton(
                        onClick = { model.showDialog(ProductListDialogState.DeleteAll) }
                    ) {
                        Icon(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(R.drawable.clear_filter_icon),
                            contentDescription = ""
                        )
                    }
                }
            )
        }
    ) { _ ->
        Content(
            state = viewState,
            onDialogAction = model::onDialogAction,
            showDialog = model::showDialog,
            onLabelCheckClicked = { model.exitScreen() }
        )
    }
}

/**
 * Lays out the dialog, the list or empty body, and the print bar from one state snapshot. A Box is
 * used so the print bar can sit on top of the list's bottom edge.
 */
@Composable
private fun Content(
    state: LabelControlProductListViewState,
    onDialogAction: (DialogAction) -> Unit,
    showDialog: (ProductListDialogState) -> Unit,
    onLabelCheckClicked: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Center
        ) {
            // Only one dialog is shown at a time. Its kind comes from productListDialogState, and
            // both buttons are reported back as a DialogAction instead of acting here.
            if (state.isDialogVisible) {
                ShowAlertDialog(
                    state = state.productListDialogState,
                    onClickPositive = { onDialogAction(DialogAction.POSITIVE_CLICK) },
                    onClickNegative = { onDialogAction(DialogAction.NEGATIVE_CLICK) }
                )
            }

            // With no results, the empty body's button calls onLabelCheckClicked, which the caller
            // wires to exitScreen.
            if (state.checkResults.isEmpty()) {
                SosEmptyScreenBody(
                    imageRes = R.drawable.label_product_box,
                    title = stringResource(R.string.no_products_in_list),
                    descText = stringResource(R.string.label_control_empty_page_description),
                    buttonText = stringResource(R.string.label_control_empty_page_button_text),
                    onClick = onLabelCheckClicked
                )
            } else {
                // The 100.dp bottom padding lets the last rows scroll clear of the print bar,
                // which overlaps the bottom of the list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        bottom = 100.dp
                    )
                ) {
                    // The items are a list copy of checkResults with no key, so rows are matched
                    // by position when results change.
                    items(state.checkResults.toList()) { result ->
                        LabelControlProductItem(
                            product = result.product,
                            onDelete = { showDialog(ProductListDialogState.Delete(result.product.productCode)) }
                        )
                        SosDivider(
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                }
            }
        }

        // The print bar appears only when there is something to print and canLabelPrint allows it.
        // It is the Box's second child, so it draws over the list.
        if (state.checkResults.isNotEmpty() && state.canLabelPrint) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                shape = shapesOnlyTopRightAndTopLeft,
                color = Color.White,
                elevation = 10.dp
            ) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = shapesOnlyTopRightAndTopLeft
                ) {
                    SosButtonWithIcon(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
                        text = stringResource(R.string.print_labels),
                        icon = R.drawable.ic_printer,
                        onClick = { showDialog(ProductListDialogState.Print) },
                        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                        textColor = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * One row shows the product name above its code, with a trash button that only calls onDelete.
 */
@Composable
private fun LabelControlProductItem(
    product: Product,
    onDelete: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 0.9/0.1 weights give the text column nine tenths of the row width after padding, and
        // the trash button the rest.
        Column(
            modifier = Modifier
                .weight(0.9f)
        ) {
            SosText(
                text = product.productName,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.button
            )
            SosText(
                modifier = Modifier.padding(top = 3.dp),
                text = product.productCode,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body2
            )
        }
        IconButton(
            onClick = onDelete,
            modifier = Modifier.weight(0.1f)
        ) {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.trash_icon),
                contentDescription = ""
            )
        }
    }
}

/**
 * A two-button confirmation. Cancel and the dialog's own dismiss both call onDismiss, so closing
 * it any way counts as the negative answer.
 */
@Composable
private fun PageDialog(
    modifier: Modifier,
    title: String,
    @DrawableRes iconRes: Int,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    SosAppDialog(
        modifier = modifier,
        title = title,
        text = null,
        iconRes = iconRes,
        onDismiss = onDismiss
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SosButton(
                modifier = Modifier
                    .weight(0.5F),
                text = stringResource(R.string.button_cancel),
                onClick = onDismiss,
                colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
                textColor = MaterialTheme.colors.secondary,
                textStyle = MaterialTheme.typography.button,
                border = BorderStroke(1.dp, MaterialTheme.colors.secondary),
                shape = MaterialTheme.shapes.medium
            )
            // Padding on an otherwise empty Spacer gives it 8.dp on each side, so there is 16.dp
            // between the two weighted buttons.
            Spacer(modifier = Modifier.padding(8.dp))
            SosButton(
                modifier = Modifier
                    .weight(0.5F),
                text = stringResource(R.string.button_yes_im_sure),
                onClick = onOKClick,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    }
}

/**
 * The close button is disabled and onDismiss does nothing, so the OK button is the only way out
 * and its callback must clear the dialog state.
 */
@Composable
fun PrintErrorDialog(
    onDialogPositiveClick: () -> Unit,
) {
    SosDialog(
        modifier = Modifier,
        title = stringResource(R.string.label_dialog_error_1),
        message = stringResource(R.string.label_dialog_error_2),
        enableCloseButton = false,
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = { },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SosButton(
                modifier = Modifier
                    .weight(0.5F),
                text = stringResource(R.string.button_ok),
                onClick = onDialogPositiveClick,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = RoundedCornerShape(12.dp)
            )
        }
    }
}

@Composable
private fun ShowAlertDialog(
    state: ProductListDialogState,
    onClickPositive: () -> Unit,
    onClickNegative: () -> Unit
) {
    // Picks a fixed title literal and an icon for each dialog kind. PrintError falls into the else
    // branch, but its title and icon go unused because the branch below draws the error dialog
    // instead.
    val (title, icon) = when (state) {
        is ProductListDialogState.Delete -> "\u00dcr\u00fcn\u00fc silmek istedi\u011fine emin misin?" to R.drawable.delete_card
        ProductListDialogState.DeleteAll -> "\u00dcr\u00fcn listesini silmek istedi\u011fine emin misin?" to R.drawable.delete_card
        ProductListDialogState.Print -> "Se\u00e7ili \u00fcr\u00fcnleri yaz\u0131c\u0131ya g\u00f6ndermek istedi\u011fine emin misin?" to R.drawable.ic_printer_rect
        ProductListDialogState.None -> "Se\u00e7ili \u00fcr\u00fcnleri g\u00f6r\u00fcnt\u00fclemek istedi\u011finize emin misiniz?" to R.drawable.delete_card
        else -> "" to R.drawable.delete_card
    }

    // OK on the print error is reported as a negative click, so the model handles it the same way
    // as cancelling a confirmation.
    if (state == ProductListDialogState.PrintError) {
        PrintErrorDialog(
            onDialogPositiveClick = onClickNegative,
        )
    } else {
        PageDialog(
            modifier = Modifier,
            title = title,
            iconRes = icon,
            onOKClick = onClickPositive,
            onDismiss = onClickNegative,
        )
    }
}
