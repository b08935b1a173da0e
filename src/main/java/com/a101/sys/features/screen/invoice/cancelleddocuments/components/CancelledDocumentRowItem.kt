/*
 * Renders one cancelled document as a white rounded card. The card has a header with an icon, the
 * invoice code and a receipt-number label, then an optional cancelled-lines title. Below that, a
 * gray panel lists each line item through CancelledLineRowItem, and a footer shows the issuer, job
 * title, date and time. Every value arrives as a parameter already formatted as a string, so the
 * card keeps no state and changes only when its arguments change.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.data.model.invoice.CancelledDocumentLineItem
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionLight

/**
 * Each text is shown exactly as passed in. When items is empty, the gray panel is still drawn and
 * holds only its bottom spacer. isLinesOnly affects nothing except the title line above the panel.
 */
@Composable
fun CancelledDocumentRowItem(
    items: List<CancelledDocumentLineItem>,
    invoiceCode: String,
    issuer: String,
    jobTitle: String,
    date: String,
    time: String,
    isLinesOnly: Boolean
) {

    // Both paddings come before background in the chain, so the white rounded fill sits inside a
    // 16dp top and side margin rather than covering the margin.
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(
                horizontal = 16.dp,
            )
            .background(Color.White, RoundedCornerShape(12.dp)),
    ){
        Column(
            modifier = Modifier
                .padding(16.dp),
        ){
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 48dp size with a 24dp corner radius turns the background into a full circle.
                // ContentScale.Inside keeps the drawable at its own size unless it is larger than
                // that circle.
                Image(
                    painter = painterResource(R.drawable.ic_menu_wastage_list),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(48.dp)
                        .background(colorResource(R.color.colorWorkOrderEmptyIcon), RoundedCornerShape(24.dp)),
                    contentScale = ContentScale.Inside
                )
                Column(modifier = Modifier) {
                    SosText(invoiceCode, color = SosColors.BLACK, style = MaterialTheme.typography.subtitle2)
                    SosText(stringResource(R.string.invoice_detail_receipt_number),
                        color = SosColors.secondaryGray, style = MaterialTheme.typography.captionLight())
                }
            }
            // The cancelled lines title is only shown when the lines are listed on their own
            if (isLinesOnly){
                SosText(stringResource(R.string.invoice_cancelled_lines_title),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = SosColors.primaryBlue,
                    style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp))
            }
            // Rows get their vertical spacing from their own 16dp top padding, so this panel adds
            // no gap between rows.
            Column(
                modifier = Modifier.background(SosColors.regularGray, RoundedCornerShape(8.dp))
            ) {
                items.forEach{
                    CancelledLineRowItem(
                        title = it.title,
                        serial = it.serial,
                        amount = it.amount,
                        price = it.price
                    )
                }
                // Padding of 8dp on every side of an empty Spacer gives 16dp of height at the
                // panel's bottom, matching the rows' 16dp top padding.
                Spacer(modifier = Modifier.padding(8.dp))
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // graphicsLayer comes before size, so the icon and its circle are drawn at 0.66
                // scale (48dp × 0.66 ≈ 32dp, close to the date icon). Layout still reserves the
                // full 48dp.
                Image(
                    painter = painterResource(R.drawable.ic_peoples_dashboard),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(scaleX = 0.66f, scaleY = 0.66f)
                        .size(48.dp)
                        .background(colorResource(R.color.colorWorkOrderEmptyIcon), RoundedCornerShape(24.dp)),
                    contentScale = ContentScale.Inside
                )
                // weight(1f) gives the issuer column all the leftover width, which pushes the date
                // icon and the date column to the row's right end.
                Column(modifier = Modifier.weight(1f)) {
                    SosText(issuer, color = SosColors.BLACK,
                        style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp))
                    SosText(jobTitle, color = SosColors.secondaryGray,
                        style = MaterialTheme.typography.captionLight())
                }
                // This icon is laid out at 32dp directly, while the issuer icon is scaled down
                // only at draw time.
                Image(
                    painter = painterResource(R.drawable.ic_date_icon_small),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .background(colorResource(R.color.colorWorkOrderEmptyIcon), RoundedCornerShape(24.dp)),
                    contentScale = ContentScale.Inside
                )
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .padding(end = 16.dp)
                ) {
                    SosText(date, modifier = Modifier.padding(top = 0.dp), color = SosColors.BLACK,
                        style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp))
                    SosText(time, modifier = Modifier.padding(top = 0.dp), color = SosColors.secondaryGray,
                        style = MaterialTheme.typography.captionLight())
                }
            }
        }

    }
}

/**
 * The preview passes an empty item list, so it shows the header, the title, an empty gray panel
 * with its spacer, and the footer.
 */
@Preview
@Composable
fun PreviewCancelledDocumentRowItem() {
    A101SOSTheme {
        CancelledDocumentRowItem(
            items = emptyList(),
            invoiceCode = "INV-0001",
            issuer = "Sample Issuer",
            jobTitle = "Store Manager",
            date = "01.01.2024",
            time = "12:00",
            isLinesOnly = true
        )
    }
}
