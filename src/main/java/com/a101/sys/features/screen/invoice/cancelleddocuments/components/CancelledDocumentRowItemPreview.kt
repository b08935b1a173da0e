/*
 * Shows a design-time preview of CancelledDocumentRowItem with two sample lines, one counted by
 * the piece and one weighed, plus a sample invoice code, issuer, role, time and date.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.data.model.invoice.CancelledDocumentLineItem

@Preview
@Composable
fun CancelledDocumentRowItemPreview() {
    // Every value is passed as a ready-formatted string literal, such as comma-decimal weights and
    // prices with units, so nothing here formats numbers.
    CancelledDocumentRowItem(
        items = listOf(
            CancelledDocumentLineItem(
                id = "0",
                title = "Alışveriş Poşeti",
                serial = "152415 - 1524152415241524",
                amount = "1 Adet",
                price = "0,50 TL"
            ),
            CancelledDocumentLineItem(
                id = "1",
                title = "Salkım Domates",
                serial = "152415 - 1524152415241524",
                amount = "1,685 KG",
                price = "27,50 TL"
            )
        ),
        invoiceCode = "1524152415241524",
        issuer = "Ece Demir",
        jobTitle = "Kasiyer",
        time = "10.55",
        date = "20.10.2004",
        isLinesOnly = true
    )
}
