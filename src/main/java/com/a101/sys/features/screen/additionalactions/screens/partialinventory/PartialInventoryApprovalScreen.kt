/*
 * Shows the inventory items awaiting approval as bordered cards, followed by reject and confirm
 * buttons, or an empty-state body when the view state flags an empty page. The screen collects the
 * view model's UI state as Compose state and handles its event flow, calling onNavigateBack when a
 * NavigateBack event arrives. Each item goes from Content through InventoryRowItemContainer and
 * InventoryContentContainer down to one InventoryRowItem per labelled field. Button taps only call
 * rejectInventory or confirmInventory on the view model, so any navigation that follows has to
 * come back through the event flow.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.data.model.inventory.InventoryItem
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.convertMoney

import kotlinx.coroutines.launch

import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color

/**
 * The top bar's back arrow calls onNavigateBack directly, so that path never goes through the view
 * model or its events.
 */
@Composable
fun PartialInventoryApprovalScreen(
    viewModel: PartialInventoryApprovalViewModel,
    onNavigateBack: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Every new value emitted by uiState recomposes the screen, and the by delegate unwraps the
    // State into the current view state.
    val viewState by viewModel.uiState.collectAsState()
    val uiEvent = viewModel.uiEvent
    // The effect is keyed on the flow object itself, so recomposition keeps one running collector
    // and restarts it only if the view model exposes a different flow instance. The collection is
    // cancelled when the screen leaves composition.
    LaunchedEffect(uiEvent){
        launch {
            viewModel.uiEvent.collect {
                // NavigateBack is the only branch, so any other event type reaching this collector
                // is ignored.
                when (it) {
                    is PartialInventoryApprovalViewEvent.NavigateBack -> {
                        onNavigateBack.invoke()
                    }

                }
            }
        }
    }
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.report_piecemal_title),
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = ""
                        )
                    }
                }
            )
        },
        content = {
            Content(
                viewState = viewState,
                onRejectOnClick = {
                    viewModel.rejectInventory()
                },
                onConfirmOnClick = {
                    viewModel.confirmInventory()
                }
            )
        }
    )
}

/**
 * The loading bar is drawn before the if block, so it is shown next to whichever branch, list or
 * empty body, is on screen.
 */
@Composable
private fun Content(
    viewState: PartialInventoryApprovalViewState,
    onRejectOnClick: () -> Unit,
    onConfirmOnClick: () -> Unit
) {
    SosLoadingBar(isDisplayed = viewState.isLoading)
    // The choice of branch rests only on isEmptyPage, not on whether inventoryItems is null or
    // empty.
    if (viewState.isEmptyPage.not()) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            // When inventoryItems is null, the list gets no children at all, so the buttons are
            // hidden too. Otherwise the buttons are the last lazy item, so they scroll with the
            // list and sit after the final card.
            viewState.inventoryItems?.let { inventoryItems ->
                items(inventoryItems) { item ->
                    InventoryRowItemContainer(data = item)
                }
                item {
                    ConfirmAndRejectButton(
                        onRejectOnClick = onRejectOnClick,
                        onConfirmOnClick = onConfirmOnClick,
                    )
                }
            }
        }
    } else {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_partial_inventory,
            title = stringResource(R.string.partial_inventory_empty_title),
            descText = stringResource(R.string.partial_inventory_empty_message),
            isVisibleButton = false
        )
    }
}

/**
 * The white background is clipped to the same medium theme shape as the Surface, so it does not
 * show past the rounded, 1dp-bordered corners.
 */
@Composable
private fun InventoryRowItemContainer(
    data: InventoryItem
) {
    val shape = MaterialTheme.shapes.medium
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = shape),
        shape = shape,
        border = BorderStroke(width = 1.dp, color = SosColors.lightGrayishBlue),
        elevation = 2.dp
    ) {
        // A bare Modifier is passed in; padding and width come from inside
        // InventoryContentContainer.
        InventoryContentContainer(
            modifier = Modifier,
            data = data
        )
    }
}

/**
 * Renders one item as a header row with the name and id, then seven label and value rows in a
 * fixed order.
 */
@Composable
fun InventoryContentContainer(
    modifier: Modifier,
    data: InventoryItem
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {

        // The Row reuses the caller's modifier, so anything passed in applies to both the Column
        // and this header row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The name and id split the row by weight 6 to 4. In a 300dp row the name gets 180dp,
            // with its 3dp end padding inside that share, and the id gets 120dp. Long names wrap
            // to at most three lines before being cut with an ellipsis.
            SosText(
                text = data.productName,
                modifier = Modifier
                    .weight(6f)
                    .padding(end = 3.dp),
                style = MaterialTheme.typography.body2.merge(TextStyle(fontWeight = FontWeight.Bold)),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
            SosText(
                text = data.productId,
                modifier = Modifier
                    .weight(4f),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption.merge(TextStyle(fontWeight = FontWeight.Medium)),
                maxLines = 1
            )
        }
        // Each value row gets this 8dp top padding plus its own 8dp bottom padding, giving 16dp
        // around the text before the divider.
        val rowModifier = Modifier.padding(top = 8.dp)
        InventoryRowItem(
            modifier = rowModifier,
            leadingText = stringResource(R.string.partial_inventory_barcode_title),
            trailingText = data.eanNo
        )
        InventoryRowItem(
            modifier = rowModifier,
            leadingText = stringResource(R.string.partial_inventory_unit_title),
            trailingText = data.measurementUnit
        )
        InventoryRowItem(
            modifier = rowModifier,
            leadingText = stringResource(R.string.partial_inventory_in_the_package_title),
            trailingText = data.packageItemCount
        )
        InventoryRowItem(
            modifier = rowModifier,
            leadingText = stringResource(R.string.partial_inventory_description_title),
            trailingText = data.amountDescription
        )
        InventoryRowItem(
            modifier = rowModifier,
            leadingText = stringResource(R.string.partial_inventory_count_quantity_title),
            trailingText = data.saleAmount
        )
        InventoryRowItem(
            modifier = rowModifier,
            leadingText = stringResource(R.string.partial_inventory_location_title),
            trailingText = data.countLocation
        )
        // The last row has no divider below it
        InventoryRowItem(
            modifier = rowModifier,
            leadingText = stringResource(R.string.partial_inventory_amount_title),
            trailingText = data.amount.convertMoney(),
            isDividerVisible = false
        )
    }
}

/**
 * The label sits at the start and the value at the end because of SpaceBetween. Both are plain
 * strings, so callers format values beforehand, as the amount row does with convertMoney.
 */
@Composable
private fun InventoryRowItem(
    modifier: Modifier = Modifier,
    leadingText: String,
    trailingText: String,
    isDividerVisible: Boolean = true
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        SosText(text = leadingText, style = MaterialTheme.typography.caption)
        SosText(
            text = trailingText,
            style = MaterialTheme.typography.captionMedium()
        )
    }
    // The divider is emitted outside the Row, so it stacks under the row in the caller's Column
    // rather than inside the row.
    if (isDividerVisible) SosDivider(modifier = Modifier.fillMaxWidth())
}

/**
 * The buttons sit in one row with reject on the left and confirm on the right. The labels are
 * fixed strings here, unlike the string resources used elsewhere on the screen.
 */
@Composable
private fun ConfirmAndRejectButton(
    onRejectOnClick : () -> Unit,
    onConfirmOnClick : () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // weight(1f, true) on both buttons gives each half of the row, whatever fillMaxWidth asks.
        // In a 328dp row each slot is 164dp, and the 8dp end padding here plus the 8dp start
        // padding on confirm leave 156dp buttons with a 16dp gap.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(end = 8.dp)
                .weight(1f, true),
            onClick = { onRejectOnClick.invoke() },
            text = "Reddet",
            colors = ButtonDefaults.buttonColors(contentColor = Color.White,
            containerColor = Color(0xFFF64F49)),
            textStyle = MaterialTheme.typography.button,
            border = BorderStroke(1.dp, Color(0xFFF64F49)),
            shape = MaterialTheme.shapes.medium
        )
        // RoundedCornerShape(16) takes a percentage, so the corner radius is 16% of the button's
        // smaller side, while reject uses the theme's medium shape.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 8.dp)
                .weight(1f, true),
            onClick = { onConfirmOnClick.invoke() },
            text = "Onayla",
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            textStyle = MaterialTheme.typography.button,
            shape = RoundedCornerShape(16)
        )

    }
}
