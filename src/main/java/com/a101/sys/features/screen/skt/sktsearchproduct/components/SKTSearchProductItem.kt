/*
 * Renders one card for a product in a search result list: a thumbnail, the product name, a colored
 * remaining-days line, and two chips for the SKT value and the amount. Tapping the card emits a
 * navigation event built from the item id and the store code and name held in the view state, so
 * the caller's onTriggerEvent does the navigating. The function keeps no state of its own; every
 * value comes from the item and the view state on each recomposition.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewEvent
import com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero

/**
 * onTriggerEvent defaults to a no-op, so a caller that omits it gets a card whose taps do nothing.
 */
@Composable
fun SKTSearchProductItem(
    viewState: SKTSearchProductViewState,
    item: SktProductDetailData,
    onTriggerEvent: (SKTSearchProductViewEvent) -> Unit = {},
) {
    // Modifier order matters here: clip comes before clickable so the press feedback is cut to the
    // 12.dp rounded shape, and padding comes last so the whole padded area, not only the content,
    // receives taps.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .clickable {
            // The route is positional: item id, then store code, then store name, each as a path
            // segment; the store name is URI-encoded so it stays a single segment.
            onTriggerEvent(SKTSearchProductViewEvent.Navigate("skt_product_detail_screen/${item.id}/${viewState.storeCode}/${Uri.encode(viewState.storeName)}"))
        }
        .border(
            width = 1.dp,
            color = Color(0xFFE5E8EF),
            shape = RoundedCornerShape(12.dp)
        )
        .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // A null imageLink becomes an empty model, and the image keeps its fixed 64.dp size
            // either way, so the row layout does not shift when there is no picture.
            AsyncImage(
                model = item.imageLink.orEmpty(),
                contentDescription = "",
                modifier = Modifier
                    .size(64.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE5E8EF),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                SosText(
                    text = item.name.orEmpty(),
                    color = SosColors.BLACK,
                    style = SosTypography.medium14
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The day count comes from remainingDays through orZero, and the text color
                // depends only on alert: red when isTrue() holds, green otherwise, whatever the
                // number of days.
                SosText(
                    text = "Raftan kaldırılmasına ${item.remainingDays.orZero()} gün kaldı.",
                    color = if (item.alert.isTrue()) Color(0xFFF64F49) else Color(0xFF00B460),
                    style = SosTypography.normal12
                )
            }

        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The text is a fixed "SKT: " prefix followed by the skt field, with nothing after the
            // prefix when skt is null.
            SosText(
                text = "SKT: ${item.skt.orEmpty()}",
                color = SosColors.BLACK,
                style = SosTypography.normal12,
                modifier = Modifier
                    .background(
                        color = SosColors.regularGray,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE5E8EF),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(8.dp, 4.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // toInt truncates the fractional part toward zero, so an amount of 5.0 shows "5 Adet"
            // and 2.7 would show "2 Adet".
            SosText(
                text = "${item.amount.orZero().toInt()} Adet",
                color = SosColors.primaryBlue,
                style = SosTypography.normal12,
                modifier = Modifier
                    .background(
                        color = SosColors.secondaryBlue,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = SosColors.primaryBlue,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(8.dp, 4.dp)
            )
        }

    }
}

/**
 * The preview passes a default view state and no onTriggerEvent, so tapping the card here does
 * nothing.
 */
@Composable
@Preview
private fun SKTSearchProductItemPreview() {
    SKTSearchProductItem(
        SKTSearchProductViewState(),
        SktProductDetailData(
            remainingDays = 10,
            skt = "SKT: 14.01.2025",
            alert = true,
            name = "Toblerone Kuru Meyveli Çikolata",
            amount = 5.0
        )
    )
}
