/*
 * Shows the scanned product in a white panel with rounded top corners, followed by a button that
 * hands control back to the caller through addProduct. The product row reuses WastageProductItem
 * in read-only form: the amount field is hidden and edits are dropped, so nothing here changes
 * productData. A preview renders the panel with mock wastage data inside the app theme, and a
 * separate ProductData sample sits at the end of the file.
 */
package com.a101.sys.features.screen.wastage.register.camera.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.product.detail.ProductData
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.wastage.register.WastageProductData
import com.a101.sys.features.screen.wastage.widget.WastageProductItem
import com.a101.sys.features.screen.wastage.widget.mockWastageProductData
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft

@Preview
@Composable
private fun PreviewLabelCheckContainer() {
    A101SOSTheme {
        WastageCameraProductContainer(
            productData = mockWastageProductData,
            addProduct = {})
    }
}

@Composable
fun WastageCameraProductContainer(
    productData: WastageProductData,
    addProduct: () -> Unit
) {
    // Clip comes before background so the white fill is painted inside the top-rounded shape. In
    // the reverse order the background would be drawn as a plain rectangle with square corners.
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .clip(shape = shapesOnlyTopRightAndTopLeft)
            .background(color = Color.White, )
    ) {
        Column(modifier = Modifier.fillMaxWidth(fraction = 1f)) {
            SosText(
                modifier = Modifier.padding(start = 20.dp, top = 20.dp),
                text = "Okutulan Ürün",
            )

            // value is bound to productData.amount, but onValueChange discards input and
            // isVisibleAmount is false, so the amount is neither shown nor editable here. No focus
            // requester is supplied.
            WastageProductItem(
                value = productData.amount,
                onValueChange = {},
                productData = productData,
                isVisibleAmount = false,
                rememberFocusRequester = null,
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(start = 20.dp, top = 26.dp, end = 20.dp)
            )

            // Always enabled. A tap only invokes addProduct, so what gets added, and where, is
            // decided by the caller.
            SosButton(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 30.dp),
                text = stringResource(id = R.string.wastage_register_add_product_button),
                enabled = true,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                textStyle = MaterialTheme.typography.labelLarge,
                shape = RoundedCornerShape(size = 16.dp),
                onClick = {
                    addProduct.invoke()
                }
            )
        }

    }
}

/**
 * Sample product record with fixed catalog fields and an empty storage condition.
 */
val mockProductData = ProductData(
    amount = "2648",
    barcode = "8690637945823",
    brandCode = "SIGNAL",
    brandName = "SIGNAL",
    imageLink = "https://cdn.example/products/2020/07/10/50137/605a6f7f-5a1e-41e5-ad03-a4e994d31a39.jpg",
    measurementUnit = "Adet",
    productCode = "24000898",
    productName = "DİŞ FIRÇASI 1+1 DİŞ ETİ BAKIMI SIGNAL",
    storageCondition = ""
)
