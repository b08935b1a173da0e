package com.a101.sys.features.screen.productcheck.waiting.list

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar

/**
 * Ürün Kontrol detay SOS app bar.
 *
 * @param onBackPressed Geri basıldığında.
 */
@Composable
private fun ProductCheckListDetailTopBar(onBackPressed: () -> Unit) {
    // The title is resolved with stringResource. The Unspecified tint
    // keeps the back icon's own drawable colors, and a tap only calls onBackPressed.
    SosTopAppBar(
        title = stringResource(R.string.product_check),
        centerTitle = false,
        navigationIcon = {
            IconButton(content = {
                Icon(
                    painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }, onClick = { onBackPressed() })
        })
}
