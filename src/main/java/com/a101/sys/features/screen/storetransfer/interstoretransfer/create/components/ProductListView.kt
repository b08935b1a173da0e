/*
 * Shows a titled, scrollable list of products to transfer and briefly highlights one row, the one
 * at productUpdateIndex, whenever the list changes. An index of -1 means no row is highlighted.
 * When an index is set, the list scrolls to that row and a flag runs a two-step color flash on it.
 * The parent is told of removals by row position, and product-code searches are passed through
 * unchanged.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.ProductStoreTransferModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferProductListView
import com.a101.sys.features.ui.theme.SosColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun ProductListView(
    list: List<ProductStoreTransferModel>,
    onRemoveProductListItemWithIndex: (Int) -> Unit,
    onSearchAndUpdateProductWithProductCode: (String) -> Unit,
    productUpdateIndex: Int,
) {
    val listState = rememberLazyListState()
    // Starts true, so the highlighted row rests on white; each flip makes animateColorAsState fade
    // toward the other color over one second.
    var isPureBlue by remember { mutableStateOf(true) }
    // Starts true when the screen opens with an update index already set, so the flash also runs
    // on first composition.
    var animationActive by remember { mutableStateOf(productUpdateIndex != -1) }
    val coroutineScope = rememberCoroutineScope()

    // Scrolls to the updated item when the update index or the list changes while an index is set
    LaunchedEffect(productUpdateIndex, list) {
        if (productUpdateIndex != -1)
            listState.animateScrollToItem(productUpdateIndex)
    }

    val backgroundColor by animateColorAsState(
        targetValue = if (isPureBlue) SosColors.white else SosColors.pureBlue,
        animationSpec = tween(durationMillis = 1000)
    )

    // Sets the flag again each time a new list arrives; a list paired with index -1 leaves it
    // false and no flash runs.
    LaunchedEffect(list) {
        animationActive = productUpdateIndex != -1
    }

    LaunchedEffect(animationActive) {
        if (animationActive) {
            // Two toggles with a one-second wait after each: white to blue, then back to white,
            // about two seconds in all before the flag clears.
            repeat(2) {
                isPureBlue = !isPureBlue
                delay(1000)
            }

            animationActive = false
        }
    }

    SosText(
        text = stringResource(R.string.create_store_transfer_19),
    )

    LazyColumn(state = listState) {
        itemsIndexed(list)
        { index, model ->
            StoreTransferProductListView(
                productData = model.data,
                count = model.amount,
                onRemoveProduct = {
                    onRemoveProductListItemWithIndex(index)
                },
                onSearchAndUpdateProductWithProductCode = {
                    onSearchAndUpdateProductWithProductCode(it)
                },
                color = if (index == productUpdateIndex) backgroundColor else Color.Unspecified
            )
        }
    }
}
