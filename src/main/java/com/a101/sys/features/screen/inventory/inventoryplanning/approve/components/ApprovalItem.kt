/*
 * Draws one inventory product as a bordered approval card. The card starts with a header holding
 * the name and an edit icon that calls back to the caller. Below it, the private ApprovalItemRow
 * helper builds label and value rows, each followed by a divider. Two flags taken from the product
 * drive the styling: an item that is not in limit gets an orange border and a warning line, and an
 * item with update status 9 gets highlighted values.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.inventory.InventoryProductsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun ApprovalItem(data: InventoryProductsResponse.Payload.Products, onEdiClicked: () -> Unit) {
    // isInLimit is text, and only a case-insensitive "true" counts as in limit, so null, empty or
    // any other value gets the orange border and the warning.
    val isInLimit = data.isInLimit?.lowercase() == "true"
    // Only update status 9 marks the item as updated; any other value keeps the quantity and
    // update-time values black.
    val isUpdated = data.updateStatus == 9
    // This one value sets both the card's horizontal inset and the edit icon's size, 20 dp each.
    val padding = 20
    val verticalPadding = 16
    val borderLimitColor = if (!isInLimit) SosColors.tartOrange else SosColors.lightGray

    // Modifier order matters here: the outer 20/10 dp padding sits outside the border, and the 12
    // dp padding spaces the content inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = padding.dp, vertical = 10.dp)
            .fillMaxWidth()
            .border(1.dp, borderLimitColor, RoundedCornerShape(16.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SosText(
                text = data.productName.orEmpty(),
                style = SosTypography.medium14.let {
                    it.copy(
                        color = SosColors.BLACK,
                        fontSize = 16.sp
                    )
                }
            )
            // The whole 20 dp icon is the click target, and the callback takes no arguments, so
            // the caller must already know which product this card shows.
            Icon(
                painterResource(id = R.drawable.ic_edit),
                contentDescription = "Add Description",
                modifier = Modifier
                    .size(padding.dp)
                    .clickable { onEdiClicked() },
                tint = SosColors.pureBlue
            )
        }
        Spacer(modifier = Modifier.size(verticalPadding.dp))
        ApprovalItemRow(
            "Ürün Kodu",
            data.productCode.orEmpty()
        )
        ApprovalItemRow(
            "Lokasyon",
            data.description.orEmpty()
        )
        // Unlike the orEmpty calls above, these rows use toString, so a null value would appear as
        // the text "null".
        ApprovalItemRow(
            "Koli İçi Adet",
            data.pieceInBox.toString()
        )
        ApprovalItemRow(
            "Sayım Sırası",
            data.countOrder.toString()
        )
        ApprovalItemRow(
            "Ölçü Birimi",
            data.unitOfMeasure.toString()
        )
        // The labels depend on the unit: "ADT" gives the piece and box labels, and any other unit,
        // null included, gives the gram and kilogram labels; updated items show these values in
        // blue.
        ApprovalItemRow(
            if (data.unitOfMeasure == "ADT") "Adet" else "Gram",
            data.quantity.toString(),
            keyColor = if (isUpdated) SosColors.pureBlue else SosColors.BLACK
        )
        ApprovalItemRow(
            if (data.unitOfMeasure == "ADT") "Koli Adet" else "Kilogram",
            data.packageQuantity.toString(),
            keyColor = if (isUpdated) SosColors.pureBlue else SosColors.BLACK
        )
        ApprovalItemRow(
            "Toplam Adet",
            data.totalQuantity.toString()
        )
        ApprovalItemRow(
            "Sayım Saati",
            data.countTime.toString()
        )
        // Updated items show their update time in green rather than blue.
        ApprovalItemRow(
            "Güncelleme Saati",
            data.updateTime.toString(),
            keyColor = if (isUpdated) SosColors.limeGreenBorder else SosColors.BLACK
        )

        // This warning row appears only for out-of-limit items, matching the orange border chosen
        // above.
        if (!isInLimit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = verticalPadding.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            )
            {
                Image(
                    painterResource(id = R.drawable.ic_warning_red),
                    contentDescription = "Add Description",
                    modifier = Modifier
                        .size(32.dp)
                )
                SosText(
                    text = "Fark limiti aşıldı!",
                    color = SosColors.tartOrange,
                    style = SosTypography.medium14.let { it.copy(fontSize = 14.sp) }
                )
            }
        }
    }
}

/**
 * Puts the label and the value at opposite ends of the row. The label stays black, and only the
 * value takes keyColor. After the Row, it emits a divider with 6 dp of vertical padding into the
 * calling Column.
 */
@Composable
private fun ApprovalItemRow(
    key: String,
    value: String,
    keyColor: Color = SosColors.BLACK,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = key,
            style = SosTypography.normal12.let {
                it.copy(
                    color = SosColors.BLACK,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        )
        SosText(
            text = value,
            color = keyColor,
            style = SosTypography.normal12.let { it.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium) }
        )
    }
    SosDivider(
        modifier = Modifier
            .padding(vertical = 6.dp)
    )
}
