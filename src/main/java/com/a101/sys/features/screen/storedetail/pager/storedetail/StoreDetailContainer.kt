/*
 * Renders a store's details as a scrolling list of label and value rows, each followed by a
 * divider inset 16dp on both sides. StoreDetailContainer sends the region row to
 * StoreDetailRowItemFavorite, which can add a badge, and sends every other row to
 * StoreDetailRowItem. When the detail is null, only an empty full-size column is drawn.
 */
package com.a101.sys.features.screen.storedetail.pager.storedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.StoreDetail
import com.a101.sys.features.screen.storedetail.components.StoreDetailRowItem
import com.a101.sys.features.ui.theme.SosColors

/**
 * All labels come from string resources except the address label, which is a fixed literal.
 */
@Composable
fun StoreDetailContainer(
    detail: StoreDetail?
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The block uses detail rather than it. This still compiles as non-null, because a
        // function parameter cannot change and so is smart cast inside the null check.
        detail?.let {
            LazyColumn {
                item {
                    // The description joins the region code and name with " - ", so a code of 12
                    // and a name of Marmara give "12 - Marmara". The nullable favorite flag is
                    // passed on unchanged.
                    StoreDetailRowItemFavorite(
                        title = stringResource(R.string.region),
                        description = "${detail.store.regionCode} - ${detail.store.regionName}",
                        isFavorite = detail.isFavorite
                    )
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
                item {
                    StoreDetailRowItem(
                        title = stringResource(R.string.opening_date),
                        description = detail.openingDate
                    )
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
                item {
                    StoreDetailRowItem(
                        title = stringResource(R.string.audit_detail_type_title),
                        description = detail.typeName
                    )
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
                // orEmpty turns a null segment into an empty description, so the row never shows
                // the text "null".
                item {
                    StoreDetailRowItem(
                        title = stringResource(R.string.fruit_and_vegetable_segment),
                        description = detail.store.storeSegment.orEmpty()
                    )
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
                // The square-meter values are shown with plain toString, so no unit or number
                // formatting is added.
                item {
                    StoreDetailRowItem(
                        title = stringResource(R.string.netSqureMeters),
                        description = detail.store.storeNetSquareMeters.toString()
                    )
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
                item {
                    StoreDetailRowItem(
                        title = stringResource(R.string.squreMeters),
                        description = detail.store.squareMeters.toString()
                    )
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))

                }
                item {
                    StoreDetailRowItem(
                        title = "Adres",
                        description = detail.address.description
                    )
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))

                }
                // This final item adds 16dp of space after the last divider so the list does not
                // end flush against it.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}


/**
 * Lays out a title above a description on the left and an optional badge on the right.
 * SpaceBetween pushes the two groups to opposite edges of the padded row.
 */
@Composable
fun StoreDetailRowItemFavorite(
    title: String,
    description: String,
    isFavorite: Boolean?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            SosText(
                text = title,
                color = Color(0xff8d939c),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(2.dp))

            SosText(
                text = description,
                color = Color(0xff333333),
                fontSize = 14.sp
            )
        }
        // The flag is nullable, and comparing it with true treats null the same as false. The
        // badge therefore appears only for an explicit true.
        if (isFavorite == true) {
            // The border is applied before the background, and both use the same 8dp rounded
            // shape. Padding comes last, so it sits inside both and keeps the label 8dp from the
            // sides and 4dp from the top and bottom of the outline.
            Column(
                Modifier
                    .border(
                        1.dp,
                        color = SosColors.headerRowYellow,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = SosColors.headerRowTransYellow,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalAlignment = Alignment.End
            ) {
                SosText(
                    text = "Favori Mağaza",
                    color = SosColors.headerRowYellow
                )
            }
        }
    }
}
