/*
 * Renders a card with the sending store on the left, an arrow line in the middle and the receiving
 * store on the right, built only from the caller's parameters and holding no state of its own.
 * Each side shows a striped plus icon and a prompt while its StoreData is null, and switches to a
 * store icon, the store code and the title once a store is passed. Taps go back through the two
 * optional callbacks, so the caller must pick a store and recompose with it before the card
 * changes. The isBuddyBsStore flag only adds an italic label above the arrow.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/* ============================================================================
   Composable: StoreTransferStoreToStoreView
   - Displays store selection areas and connection line between stores
   ============================================================================ */
@Composable
fun StoreTransferStoreToStoreView(
    senderStore: StoreData? = null,
    sendToStore: StoreData? = null,
    isBuddyBsStore: Boolean = false,
    onFirstStoreSelect: (() -> Unit)? = null,
    onSecondStoreSelect: (() -> Unit)? = null
) {
        
        // Main container with rounded corners
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(SosColors.white, RectangleShape)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Content row containing both store selection areas and connection line
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // First store selection area with click interaction
                Column(
                    modifier = Modifier
                        .size(90.dp)
                        .padding(end = 13.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .clickable { onFirstStoreSelect?.invoke() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // senderStore is a read-only parameter, so this null check smart-casts it and
                    // the else branch can read storeCode and title without safe calls. This side
                    // is clickable in both states; with a null onFirstStoreSelect a tap still
                    // shows press feedback, but the safe call runs nothing.
                    if (senderStore == null) {
                        // size(90.dp) comes before padding(end = 13.dp), so the padding sits
                        // inside the fixed square and the icon and prompt get 77dp of width.
                        Image(
                            painterResource(R.drawable.icon_striped_box_plus),
                            null,
                            modifier = Modifier.size(44.dp)
                        )

                        // Default text when no sender store is selected
                        SosText(
                            text = "Gönderici Seç",
                            modifier = Modifier.padding().padding(top = 4.dp),
                            color = SosColors.BLACK,
                            fontSize = 14.sp,
                        )
                    } else {
                        // The box keeps its fixed 90dp size once a store is set, so the icon, code
                        // and centered title must share that height rather than enlarge the card.
                        Image(
                            painterResource(R.drawable.ic_arrival_store),
                            null,
                            modifier = Modifier.size(44.dp)
                        )

                        // Store code of the selected sender store
                        SosText(
                            text = senderStore.storeCode,
                            modifier = Modifier.padding().padding(top = 4.dp),
                            color = SosColors.pureBlue,
                            fontSize = 14.sp,
                        )

                        // Title of the selected sender store
                        SosText(
                            text = senderStore.title,
                            modifier = Modifier.padding().padding(top = 4.dp),
                            color = SosColors.BLACK,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // weight(1f) gives this column whatever row width the two 90dp side boxes leave.
                // Because padding(bottom = 30.dp) comes before height(30.dp), the column is 60dp
                // tall with its 30dp content at the top. Centered in the 90dp row, that content
                // spans 15 to 45dp, roughly level with the 44dp icons and above the store text.
                Column(
                    modifier = Modifier
                        .padding(bottom = 30.dp)
                        .fillMaxWidth()
                        .height(30.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Buddy B/S label (shown only when needed)
                    if (isBuddyBsStore) {
                        // When shown, the label takes its height out of the same 30dp, and the
                        // weighted arrow below gets only what is left; without the label the arrow
                        // gets the full 30dp.
                        SosText(
                            text = "Buddy Mağaza",
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = SosColors.primaryBlue,
                            style = SosTypography.normal12.copy(fontSize = 12.sp, fontStyle = FontStyle.Italic)
                        )
                    }
                    // Connection line between the two store selection areas
                    Image(
                        painterResource(R.drawable.ic_arrow_line),
                        null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }


                // Second store selection area (clickable only if callback provided)
                Column(
                    modifier = Modifier
                        .size(90.dp)
                        .padding(start = 13.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .let { modifier ->
                            if (onSecondStoreSelect != null) {
                                // onSecondStoreSelect is a read-only parameter, so inside the null
                                // check it is smart-cast and called directly.
                                modifier.clickable { onSecondStoreSelect() }
                            } else {
                                // With no callback the modifier is returned unchanged, so this
                                // side gets no ripple and no click handling, unlike the sender
                                // side, which is clickable either way.
                                modifier
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Show store icon only if store is selected
                    if (sendToStore == null) {
                        // This uses the same placeholder as the sender side with the receiver
                        // prompt; the 13dp padding is on the start edge here, so the gap faces the
                        // arrow.
                        Image(
                            painterResource(R.drawable.icon_striped_box_plus),
                            null,
                            modifier = Modifier.size(44.dp)
                        )

                        // Default text when no receiver store is selected
                        SosText(
                            text = "Alıcı Seç",
                            modifier = Modifier.padding().padding(top = 4.dp),
                            color = SosColors.BLACK,
                            fontSize = 14.sp,
                        )
                    } else {
                        // The store code is tinted pureBlue to set it apart from the black title,
                        // and both sides use the same store icon once a store is set.
                        Image(
                            painterResource(R.drawable.ic_arrival_store),
                            null,
                            modifier = Modifier.size(44.dp)
                        )

                        // Store code of the selected receiver store
                        SosText(
                            text = sendToStore.storeCode,
                            modifier = Modifier.padding().padding(top = 4.dp),
                            color = SosColors.pureBlue,
                            fontSize = 14.sp,
                        )

                        // Additional store title
                        SosText(
                            text = sendToStore.title,
                            modifier = Modifier.padding(top = 4.dp),
                            color = SosColors.BLACK,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

/**
 * This preview passes both stores as null, the buddy flag as true and two empty callbacks, so it
 * shows both prompts and the italic label above a shortened arrow.
 */
@Composable
@Preview
private fun PreviewStoreTransferStoreToStoreView() {
    // Passing {} rather than null as the last argument is what makes the receiver area attach its
    // clickable modifier in this preview.
    StoreTransferStoreToStoreView(null,null,true,{},{})
}
