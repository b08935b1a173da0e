/*
 * Renders one row of the store-transfer approval list for a single ProductTransferModel: a status
 * icon, the product name, code and optional badge, a quantity line, the total difference and, for
 * manually added items while the view state is not completed, a remove button. The composable
 * holds no state of its own; it reads item and viewState and reports removal only through
 * onRemoveItem, so the caller must change the list. A spacer and divider follow the row as
 * separate root elements rather than inside it.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.productcheck.waiting.list.UomType
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.ProductTransferModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.overlineRegular

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun StoreTransferCheckApprovedItem(
    viewState: StoreTransferApproveViewState,
    item: ProductTransferModel,
    onRemoveItem: (ProductTransferModel) -> Unit,
) {
    // Inside run, itemModel refers to item.itemModel; only a strictly positive excess picks the
    // expense icon, so an excess of 3 shows the expense icon while an excess of 0 or below shows
    // the missing icon, even when nothing is actually missing.
    val image = item.run {
        if (itemModel.excess > 0) {
            R.drawable.ic_product_check_expense
        } else {
            R.drawable.ic_product_check_missing
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The three weighted children split 1.5 : 7.5 : 2 of the width left after the unweighted
        // close button is measured; with 330dp free they get about 45dp, 225dp and 60dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1.5f)
            ) {
                Image(
                    modifier = Modifier
                        .width(30.dp)
                        .height(30.dp),
                    painter = painterResource(image),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            Column(
                modifier = Modifier.weight(7.5f)
            ) {
                SosText(
                    text = item.productName.orEmpty(),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.captionMedium()
                )
                Spacer(modifier = Modifier.height(4.dp))
                // FlowRow lets the product code and the badge wrap onto a new line when the name
                // column is too narrow to hold both.
                FlowRow(
                    verticalArrangement = Arrangement.Center
                ) {
                    SosText(
                        text = item.productCode.toString(),
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.overlineRegular()
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The badge appears only for products flagged isAstrasProduct; the modifier
                    // order clips and borders first, fills the background, then pads inside it, so
                    // the 6dp horizontal padding lies within the orange fill.
                    if (item.isAstrasProduct) {
                        SosText(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .border(
                                    width = 1.dp,
                                    color = SosColors.orangeBorder,
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .background(color = SosColors.orangeBackground)
                                .padding(horizontal = 6.dp),
                            text = "Transfer \u00d6nerisi",
                            fontSize = 14.sp,
                            color = SosColors.orangeBorder,
                            style = MaterialTheme.typography.captionMedium()
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SosText(
                        text = "Miktar:",
                        fontSize = 14.sp,
                        color = SosColors.blue,
                        style = MaterialTheme.typography.captionMedium()
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Every unit value other than UomType.ADT.data falls into the KG branch, so
                    // any new unit type will be labelled KG unless a further branch is added here.
                    if (item.unitOfMeasure != UomType.ADT.data) {
                        SosText(
                            text = "${item.itemModel.viewQuantity} KG",
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.captionNormal()
                        )
                    } else {
                        SosText(
                            text = "${item.itemModel.viewQuantity} Adet",
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.captionNormal()
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.weight(2f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SosText(
                    text = "Fark",
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.captionNormal()
                )
                // The first padding acts as an outer 4dp margin outside the rounded background and
                // border, while the last padding adds 16dp of vertical space inside them around
                // the difference text from getTotalDifference.
                SosText(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .fillMaxWidth()
                        .background(
                            color = SosColors.unRead,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = SosColors.lightGray,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(vertical = 16.dp),
                    text = item.getTotalDifference(),
                    style = MaterialTheme.typography.captionNormal().copy(
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                )
            }
            // The remove button shows only when both conditions hold, so a manually added item on
            // a completed view state, or any item not added manually, has no way to be removed
            // from this row.
            if (item.itemModel.isManuelAdded && !viewState.isCompleted) {
                // fillMaxHeight with a centred arrangement keeps the close icon vertically centred
                // against the taller text column next to it.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Image(
                        modifier = Modifier
                            .padding(top = 10.dp, start = 10.dp)
                            .clickable {
                                // Clicking hands the same item back to the caller; this composable
                                // does not hide or remove itself, so the row stays until the
                                // caller updates the list it renders.
                                onRemoveItem.invoke(item)
                            },
                        imageVector = ImageVector.vectorResource(R.drawable.ic_close_black),
                        contentDescription = null
                    )
                }
            }
        }
    }
    // The spacer and divider are emitted after the outer Row as siblings, so the parent layout
    // decides how they are placed; they only stack below the row inside a vertical container such
    // as a Column or a lazy list item.
    Spacer(modifier = Modifier.height(8.dp))
    SosDivider(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SosColors.lightGrayishBlue)
    )
}
