/*
 * Renders one date's block of SKT product groups through SKTExpandableItem, passing
 * setExpandedState = true. The header slot shows the block's createdAt text and a badge with the
 * number of groups. The content slot lists one card per SktProductDetailData, in list order. Each
 * card shows how many products were entered and whether expiry alerts exist. Tapping a card builds
 * a route from the card's id and the store code and name held in viewState, and sends it upward as
 * a Navigate event. This composable does not navigate by itself.
 */
package com.a101.sys.features.screen.skt.sktproductgroup.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.skt.SktGroupListData
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewEvent
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.dropShadow
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero

@Composable
fun SKTProductGroupItem(
    viewState: SKTProductGroupViewState,
    item: SktGroupListData,
    onTriggerEvent: (SKTProductGroupViewEvent) -> Unit
) {
    // The header and the body are handed to SKTExpandableItem as slots. The body starts with a 9dp
    // gap so the first card does not touch the header.
    SKTExpandableItem(
        modifier = Modifier,
        dropdownView = {
            ExpandedDropdownView(item)
        },
        contentView = {
            Spacer(modifier = Modifier.height(9.dp))
            ExpandedContentView(viewState, item.sktGroups, onTriggerEvent)
        },
        setExpandedState = true
    )
}

/**
 * The createdAt text takes weight 1f, which pushes the count badge to the right end of the row
 * whatever the text length.
 */
@Composable
private fun ExpandedDropdownView(data: SktGroupListData) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        SosText(
            text = data.createdAt,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
        )
        // Circular badge with the number of groups
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(SosColors.primaryBlue, CircleShape)
                .aspectRatio(1f)
        ) {
            // The badge shows sktGroups.size. For example, three groups show "3", and an empty
            // list shows "0".
            SosText(
                text = data.sktGroups.size.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                style = SosTypography.medium12
            )
        }
    }
}

/**
 * Emits one card per list entry in list order. An empty list emits no cards.
 */
@Composable
private fun ExpandedContentView(
    state: SKTProductGroupViewState,
    list: List<SktProductDetailData>,
    onTriggerEvent: (SKTProductGroupViewEvent) -> Unit
) {
    Spacer(modifier = Modifier.width(8.dp))
    Column {
        list.forEachIndexed { index, data ->
            val shape = RoundedCornerShape(12.dp)

            Box(
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 8.dp,
                        bottom = if (list.size - 1 == index) 30.dp else 8.dp
                    )
                    .dropShadow(elevation = 15.dp)
                    .fillMaxWidth()
                    .background(Color.White, shape)
                    .border(1.dp, Color(0xFFE5E8EF), shape = shape)
            ) {
                // Clipping the Row to the card shape keeps the tap ripple inside the rounded
                // corners. Because padding comes after clickable, the whole 15dp inset responds to
                // taps.
                Row(
                    modifier = Modifier
                        .clip(shape)
                        .clickable {
                            // Route segments are positional: card id, then store code, then store
                            // name, with the store name URI-encoded as a single segment.
                            onTriggerEvent(
                                SKTProductGroupViewEvent.Navigate(
                                    "skt_search_product_screen/${data.id}/${state.storeCode}/${Uri.encode(state.storeName)}"
                                )
                            )
                        }
                        .padding(15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_skt_3d_box),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // orZero shows a missing product count as 0, for example "0 adet ürün
                    // girildi".
                    SosText(
                        text = "${data.productCount.orZero()} adet ürün girildi",
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF333333),
                        style = SosTypography.medium14,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The same alert.isTrue() test picks both the text and the colour, so they
                    // always match. When it holds, the text shows alertCount in red. Otherwise it
                    // shows the fixed no-alert text in green.
                    SosText(
                        text = if (data.alert.isTrue())
                            "${data.alertCount.orZero()} Adet yaklaşan SKT!"
                        else
                            "Yaklaşan SKT yok",
                        color = Color(if (data.alert.isTrue()) 0xFFF64F49 else 0xFF00B460),
                        style = SosTypography.normal12,
                    )
                }
            }
        }
    }
}
