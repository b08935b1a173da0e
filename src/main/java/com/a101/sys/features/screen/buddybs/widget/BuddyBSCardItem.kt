/*
 * Builds a Compose card that sums up one buddy BS transaction: its type, date, description, a list
 * of stores and the buddy's name. The card takes two store lists, both drawn through the private
 * StoreItem row. StoreData rows get a close icon that passes the row's index to
 * deleteStoreItemOnClick, while HistoryStore rows are display-only. Setting pastHistory switches
 * the card to a grey tint and hides the card-level delete icon wired to deleteOnClick. The two
 * previews render the card and a single row with sample values.
 */
package com.a101.sys.features.screen.buddybs.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.buddybs.HistoryStore
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionLight
import com.a101.sys.utils.extensions.captionMedium

/**
 * storeList holds the removable stores and stores holds history entries. Both are laid out in that
 * order under the "stores" label, and the callbacks fire only from the icons that pastHistory and
 * StoreItem choose to show.
 */
@Composable
fun BuddyBSCardItem(storeList: List<StoreData>,
                    stores: List<HistoryStore>,
                    transType: String,
                    transTypeDescription: String,
                    transDateDescription: String,
                    buddyBsName: String,
                    descriptionColor: Color,
    pastHistory: Boolean = false,
    modifier : Modifier = Modifier,
    deleteOnClick: () -> Unit = {},
    deleteStoreItemOnClick: (Int) -> Unit = {}
) {
    // The same pastHistory colour test appears in both the background modifier and the Surface
    // color, so changing the grey or white shade in one place and not the other leaves the two
    // layers mismatched.
    Surface (
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = if(!pastHistory) Color.White else Color(0xFFE5E8EF),
                shape = MaterialTheme.shapes.medium
            ),
        shape = MaterialTheme.shapes.medium,
        color = if(!pastHistory) Color.White else Color(0xFFE5E8EF),
        border = BorderStroke(
            width = 1.dp,
            color = SosColors.lightGrayishBlue,
        )
    ) {
        Column(modifier = Modifier
            .padding(16.dp))
        {
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                SosText(text = transType, fontSize = 14.sp, color = Color(0xFFC8C8C8), style = TextStyle(fontWeight = FontWeight.W600))
                // A past entry has no card-level delete icon, so deleteOnClick can only be
                // triggered while pastHistory is false.
                if(!pastHistory)
                    Image(
                        painter = painterResource(id = R.drawable.ic_buddy_bs_delete_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                deleteOnClick()
                            },
                    )
            }
            SosText(text = transDateDescription, style = MaterialTheme.typography.subtitle1.merge(SpanStyle(fontWeight = FontWeight.W700)))
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    SosText(text = transTypeDescription, style = MaterialTheme.typography.captionMedium(), color = descriptionColor)
                    Spacer(Modifier.height(24.dp))
                    SosText(text = stringResource(id = R.string.stores), style = MaterialTheme.typography.captionLight())
                    Spacer(Modifier.height(8.dp))
                    // The index passed here is the position within storeList. For example, with
                    // three stores, tapping the close icon on the second calls
                    // deleteStoreItemOnClick(1).
                    storeList.forEachIndexed { index, storeData ->
                        StoreItem(
                            index = index,
                            data = storeData,
                            deleteStoreItemOnClick =  deleteStoreItemOnClick
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                    // Indexing restarts at 0 for this list, so a history row could share an index
                    // with a storeList row. This causes no clash because StoreItem shows no close
                    // icon when only store is set.
                    stores.forEachIndexed { index, historyStore ->
                        StoreItem(
                            index = index,
                            store = historyStore,
                            deleteStoreItemOnClick =  deleteStoreItemOnClick
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                    Spacer(Modifier.height(20.dp))

                    Row {
                        // Pushes the buddy name to the end of the row
                        Spacer(Modifier.fillMaxWidth().weight(1f))
                        SosText(text = "Buddy BS: ", style = MaterialTheme.typography.captionMedium())
                        SosText(text = buddyBsName, style = MaterialTheme.typography.caption)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewBuddyBSCardItem() {
    // Both lists are empty, so the preview shows the card with no store rows between the "stores"
    // label and the buddy name.
    val stores:List<StoreData> = listOf()
    val storesHistory:List<HistoryStore> = listOf()

    BuddyBSCardItem(
        storeList = stores,
        stores = storesHistory,
        transType = "Yarım Gün Vekalet",
        transTypeDescription = "Öğlenden Sonra",
        transDateDescription = "Per, 30 Kasım",
        buddyBsName = "Deniz Aydın",
        descriptionColor = Color.Black,
        pastHistory = false,
        modifier = Modifier
    )
}

/**
 * Renders one store row from either a StoreData or a HistoryStore. If both are given, data wins;
 * if neither is given, the row shows an empty string.
 */
@Composable
private fun StoreItem(
    index: Int,
    data: StoreData?=null,
    store: HistoryStore?=null,
    deleteStoreItemOnClick: (Int) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(), elevation = 2.dp) {
        // The outer row paints the blue background, and the inner row's 5dp start padding keeps
        // its white background off that edge, leaving a 5dp blue strip down the left side.
        Row(modifier = Modifier
            .background(color = SosColors.pureBlue, shape = RoundedCornerShape(12.dp)))
        {
            Row(modifier = Modifier
                .padding(start = 5.dp)
                .background(color = SosColors.white, shape = RoundedCornerShape(12.dp))
                .padding(10.dp)) {
                val text = when {
                    data != null -> {
                        "${data.storeCode} - ${data.name}"
                    }
                    store != null -> {
                        "${store.storeCode} - ${store.storeName}"
                    }
                    else -> {
                        ""
                    }
                }
                // weight(1f) gives the text all the width the close icon doesn't use. The fixed
                // 20dp height with centred wrapping lines the text up with the 20dp icon.
                SosText(
                    text = text,
                    style = MaterialTheme.typography.captionMedium(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .weight(1f)
                )
                // Only StoreData rows can be removed, and the callback receives the index the
                // caller passed in, not any value taken from data.
                if(data!=null) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_black),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                deleteStoreItemOnClick(index)
                            },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewStoreItem() {
    // With data null and store set, this preview shows the "storeCode - storeName" text without a
    // close icon.
    StoreItem(index = 0,
        data = null,
        store = HistoryStore("12312", " asdasdas asd as"),
        deleteStoreItemOnClick = {}
    )
}
