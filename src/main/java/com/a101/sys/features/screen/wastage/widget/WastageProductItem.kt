/*
 * Renders one wastage product as a horizontal row: image, name and code with an optional reason
 * and edit action, an optional amount field, and an optional delete icon. The caller owns the
 * amount text and the focus requester and feeds changes back through onValueChange, so the row
 * keeps no state of its own.
 */
package com.a101.sys.features.screen.wastage.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.screen.wastage.register.WastageProductData

/**
 * Sample product used only by the preview below; the values are passed by position, so they follow
 * the constructor order of WastageProductData.
 */
val mockWastageProductData = WastageProductData(
    "0",
    "8690637945823",
    "2648",
    "SIGNAL",
    "https://images.example/products/2020/07/10/50137/605a6f7f-5a1e-41e5-ad03-a4e994d31a39.jpg",
    "Adet",
    "24000898",
    "DİŞ FIRÇASI 1+1 DİŞ ETİ BAKIMI SIGNAL",
    "deneme",
    false,
)

@Preview
@Composable
private fun PreviewWastageProductItem() {
    // The preview passes a null focus requester, so the amount field gets no requester to focus
    // through.
    WastageProductItem(
        value = "value",
        onValueChange = {},
        productData = mockWastageProductData,
        isVisibleDeleteButton = true,
        rememberFocusRequester = null,
    )
}

/**
 * rememberFocusRequester has no default value, so every caller must pass it, even if only as null.
 */
@Composable
fun WastageProductItem(
    value: String,
    onValueChange: (String) -> Unit,
    productData: WastageProductData,
    reasonName: String? = null,
    isVisibleDeleteButton: Boolean = false,
    isVisibleEditButton: Boolean = false,
    isVisibleAmount: Boolean = true,
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit = {},
    onEditClick: () -> Unit = {},
    isFocus: Boolean = false,
    rememberFocusRequester: FocusRequester?
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WastageProductImage(imageLink = productData.imageLink)
        // weight(1f) gives the info block all the width left over, so the image, the amount field
        // and the delete icon keep their own sizes.
        WastageProductInfo(
            productName = productData.productName,
            productCode = productData.productCode,
            reasonName = reasonName,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            isVisibleEditButton = isVisibleEditButton,
            onEditClick = onEditClick,
        )
        // When this flag is false, value, onValueChange, isFocus and the focus requester go
        // unused.
        if (isVisibleAmount) {
            WastageProductAmount(
                value = value,
                onValueChange = onValueChange,
                measurementUnit = productData.measurementUnit,
                enabled = true,
                isFocus = isFocus,
                rememberFocus = rememberFocusRequester
            )
        }
        if (isVisibleDeleteButton) {
            Image(
                painter = painterResource(R.drawable.ic_blue_trash),
                contentDescription = "Close",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable(onClick = { onDeleteClick() })
            )
        }
    }
}
