/*
 * Renders a paged, scrollable list of store-to-store product transfers, with one stack of rounded
 * panels per transfer. The list looks for the entry whose mosId equals showMosId among the loaded
 * items, scrolls to it, and fades that row's panels from white to blue and back. Three Compose
 * states drive this: the found index, an activity flag and a colour toggle. Each row shows the
 * sender and receiver stores, the identifier and approval dates, an optional document row, a
 * status timeline, an optional detail link and, for some statuses, approve and reject buttons.
 * Navigation and confirmation come in as callbacks, and confirmTransfer hands back a message that
 * the row shows as a Toast.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferItemModel
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.isTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes its callbacks unchanged to every row. The highlight is tied to showMosId, so a new value
 * on recomposition moves the animated colour to a different row.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun StoreTransferListView(
    showMosId: String,
    navigateToDetail: (ProductTransferItemModel?) -> Unit,
    pagingItems: LazyPagingItems<ProductTransferItemModel>,
    context: Context,
    confirmTransfer: (String, String, Boolean,(String)->Unit) -> Unit,
    navigateToStoreTransferGibScreen: (String) -> Unit
) {
    // Searches only the items already loaded into the current snapshot. It is -1 while the
    // matching page is not loaded or when no transfer has that mosId. For example, with loaded ids
    // A, B, C and showMosId B, it is 1.
    val animationIndex = pagingItems.itemSnapshotList.items.indexOfFirst { it.mosId == showMosId }
    val listState = rememberLazyListState()
    // Starts true, which targets white. The blink effect flips it to target pureBlue and then
    // back.
    var isPureBlue by remember { mutableStateOf(true) }
    // Seeded from the first composition's index, so the blink can start at once when the match is
    // already loaded.
    var animationActive by remember { mutableStateOf(animationIndex != -1) }
    val coroutineScope = rememberCoroutineScope()

    // Scroll to the item that should be highlighted
    if (animationIndex != -1) {
        // This runs once when a match first appears in composition, not on every recomposition.
        LaunchedEffect(Unit) {
            // Suspends until the scroll animation finishes. It is cancelled if this branch leaves
            // composition because the index has become -1.
            listState.animateScrollToItem(
                index = animationIndex,
            )
        }
    }

    // Re-targets whenever isPureBlue flips and moves to the new colour over 1000 ms, so every
    // toggle below produces a one-second fade.
    val backgroundColor by animateColorAsState(
        targetValue = if (isPureBlue) SosColors.white else SosColors.pureBlue,
        animationSpec = tween(durationMillis = 1000)
    )
    // The key changes when a match first appears in the loaded items, so the blink starts once
    // the data arrives.
    LaunchedEffect(animationIndex != -1) {
        // When the match leaves the snapshot, this sets the flag to false, which changes the blink
        // effect's key and cancels a blink that is still running.
        animationActive = animationIndex != -1
    }

    // Blink the highlighted item's background twice, then stop
    LaunchedEffect(animationActive) {
        if (animationActive) {
            // Trace: isPureBlue goes from true to false and fades to pureBlue during the first
            // 1000 ms delay. It then goes from false to true and fades back to white during the
            // second delay, so the row ends white after about two seconds.
            repeat(2) {
                isPureBlue = !isPureBlue
                delay(1000L)
            }
            // Clearing the flag changes this effect's key. The restarted effect sees false and
            // does nothing, so the blink runs again only if the flag is set to true anew.
            animationActive = false
        }
    }
    LazyColumn(state = listState) {
        // item is null for entries not yet loaded. Only the row whose mosId equals showMosId gets
        // the animated colour; every other row gets Color.Unspecified.
        items(pagingItems) { item ->
            StoreTransferListItemView(
                transfer = item,
                navigateToStoreTransferGibScreen = navigateToStoreTransferGibScreen,
                navigateToDetail = navigateToDetail,
                confirmTransfer = confirmTransfer,
                color = if (item?.mosId == showMosId) backgroundColor else Color.Unspecified
            )
            // Emitted inside the same lazy item as the row, so one paging entry stays one
            // LazyColumn index. The scroll to animationIndex depends on this.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Draws one transfer as a stack of panels filled with color. A null transfer renders empty texts
 * and shows no status timeline, no document row and no approval buttons. Passing
 * navigateToStoreTransferGibScreen or navigateToDetail as null hides the matching row, and a null
 * navigateToDetail also switches the approve button to its filled blue style.
 */
@Composable
fun StoreTransferListItemView(
    transfer: ProductTransferItemModel?,
    navigateToStoreTransferGibScreen: ((String) -> Unit)? = null,
    navigateToDetail: ((ProductTransferItemModel) -> Unit)? = null,
    confirmTransfer: (String, String, Boolean,(String)->Unit) -> Unit,
    color: Color
) {
    // Used by the Toasts in the confirm callbacks, which run when a button is clicked rather than
    // during composition.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Missing store codes and names become empty strings, so the store view always receives
        // two StoreData values.
        StoreTransferStoreToStoreView(
            StoreData(
                storeCode = transfer?.senderStoreCode ?: "",
                name = transfer?.senderStoreName ?: ""
            ),
            StoreData(
                storeCode = transfer?.receiverStoreCode ?: "",
                name = transfer?.receiverStoreName ?: ""
            ),
            transfer?.isBuddyBsStore.isTrue()
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    Row {
        // Only this column has weight 1f, so it takes the width left over after the two date
        // columns and the spacers size to their content.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color)
                .padding(start = 15.dp, top = 16.dp, end = 15.dp, bottom = 16.dp)
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Labels come from string resources. Each value below falls back to an empty string
            // when transfer is null.
            SosText(
                text = stringResource(id = R.string.store_transfer_4),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            SosText(
                text = transfer?.mosId ?: "",
                fontSize = 15.sp
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color)
                .padding(start = 15.dp, top = 16.dp, end = 15.dp, bottom = 16.dp)
        ) {
            SosText(
                text = stringResource(id = R.string.store_transfer_5),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            SosText(
                text = transfer?.bsApprovalDate ?: "",
                fontSize = 15.sp
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color)
                .padding(start = 15.dp, top = 16.dp, end = 15.dp, bottom = 16.dp)
        ) {
            SosText(
                text = stringResource(id = R.string.store_transfer_6),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            SosText(
                text = transfer?.msApprovalDate ?: "",
                fontSize = 15.sp
            )
        }
    }
    Spacer(modifier = Modifier.height(4.dp))
    // Shown only when a handler exists, the item asks for it and gibId is non-empty. The == true
    // check also smart-casts transfer to non-null inside this block.
    if (navigateToStoreTransferGibScreen != null && transfer?.isShowGibButton == true && transfer.gibId.isNotEmpty()) {
        Row(modifier = Modifier.height(80.dp)) {
            // Weights 7f and 3f split the width left after the 4 dp spacer. For example, 304 dp
            // left gives about 212.8 dp to this clickable document row and 91.2 dp to the date
            // column.
            Row(
                modifier = Modifier
                    .clickable {
                        navigateToStoreTransferGibScreen(transfer.gibId)
                    }
                    .weight(7f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(color)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_pdf),
                    contentDescription = null,
                    modifier = Modifier.width(44.dp)
                )
                SosText(
                    text = stringResource(id = R.string.store_transfer_7),
                    fontSize = 15.sp
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Column(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(color)
                    .padding(12.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                SosText(
                    text = "Tarih",
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Read without a fallback because this block exists only for a non-null transfer.
                SosText(
                    text = transfer.date,
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 15.sp)
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(color)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two edge spacers and the items between them share the row by weight: each icon
            // has weight 1 and each connector weight 2. With three statuses that is 1+1+2+1+2+1+1
            // = 9 parts, so each icon gets one ninth of the width.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .width(32.dp)
                    .weight(1f)
            )
            transfer?.listProductTransferStatus?.forEachIndexed { index, status ->
                Image(
                    painter = painterResource(id = status.type.img),
                    contentDescription = "",
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp)
                        .weight(1f)
                )
                // Connector line between consecutive status icons
                if (index != transfer.listProductTransferStatus.size - 1) {
                    // Drawn in the colour of the status on its left. Because of the index check,
                    // the last status gets no connector.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(2f)
                    ) {
                        Spacer(
                            modifier = Modifier
                                .height(1.dp)
                                .width(32.dp)
                                .background(Color(status.color))
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .width(32.dp)
                    .weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // One label per status, each with equal weight, in the same order as the icons above.
            transfer?.listProductTransferStatus?.forEach { status ->
                SosText(
                    text = status.title,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    color = Color(status.color),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(4.dp))

    // The detail link appears whenever a handler is supplied, whatever the transfer's status.
    if (navigateToDetail != null) {
        Row(modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color)
            .clickable {
                // For a null transfer the link still renders, but the click returns before
                // navigateToDetail is called.
                navigateToDetail(transfer ?: return@clickable)
            }
            .padding(16.dp)
            .fillMaxWidth()) {
            Spacer(
                modifier = Modifier
                    .width(5.dp)
                    .height(24.dp)
                    .weight(1f)
            )
            Text(
                text = stringResource(id = R.string.store_transfer_12),
                fontSize = 14.sp,
                color = SosColors.primaryBlue,
                modifier = Modifier.height(24.dp),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_blue),
                contentDescription = ""
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
    // Approval buttons are shown only for statuses 100 and 200
    if (transfer?.isApprovalRequired == true && (transfer.productTransferStatus == 100 || transfer.productTransferStatus == 200)) {
        // Inside this block transfer is smart-cast to non-null by the == true check, so its fields
        // are read directly.
        Row(modifier = Modifier.fillMaxWidth()) {
            // The reject button is added only when this flag is set. It sits left of approve with
            // a 16 dp gap, and the two share the row with weight 1f each.
            if (transfer.isBsRejectedStatus) {
                Row(
                    modifier = Modifier
                        .clickable(enabled = transfer.isReceiverMSChecked.isTrue()) {
                            // false marks a rejection. The trailing lambda receives the caller's
                            // result message and shows it as a long Toast.
                            confirmTransfer(transfer.mosId, transfer.senderStoreCode, false) { msg ->
                                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                            }
                        }
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            if (transfer.isReceiverMSChecked.isTrue()) SosColors.white
                            else SosColors.lightGray
                        )
                        .padding(16.dp)
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_gray),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = SosColors.red
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    SosText(
                        text = context.getString(R.string.store_transfer_15)
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
            }
            // The button's style has three cases. Without a detail handler it is filled pureBlue
            // with a white icon and text, whatever the check state. Otherwise it is white with a
            // lime-green icon and primary text when checked, and light grey with dark grey content
            // when not.
            Row(
                modifier = Modifier
                    .clickable(enabled = transfer.isReceiverMSChecked.isTrue()) {
                        // Repeats the enabled condition, so the approve call still requires
                        // isReceiverMSChecked to be true when the click arrives.
                        if (transfer.isReceiverMSChecked.isTrue())
                            confirmTransfer(transfer.mosId, transfer.senderStoreCode, true) { msg ->
                                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                            }
                    }
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        if (navigateToDetail == null) SosColors.pureBlue
                        else if (transfer.isReceiverMSChecked.isTrue()) SosColors.white
                        else SosColors.lightGray
                    )
                    .padding(16.dp)
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_blue),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    tint = if (navigateToDetail == null) SosColors.white
                    else if (transfer.isReceiverMSChecked.isTrue()) SosColors.limeGreenBorder
                    else SosColors.darkGray
                )
                Spacer(modifier = Modifier.width(16.dp))
                SosText(
                    text = stringResource(id = R.string.store_transfer_16),
                    color = if (navigateToDetail == null) SosColors.white
                    else if (transfer.isReceiverMSChecked.isTrue()) MaterialTheme.colorScheme.primary
                    else SosColors.darkGray
                )
            }
        }
    }
}
