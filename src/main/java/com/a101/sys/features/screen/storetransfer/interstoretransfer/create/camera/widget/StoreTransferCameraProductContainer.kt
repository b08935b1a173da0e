/*
 * A bottom panel composable for the camera screen: a white box with rounded top corners that holds
 * two instruction labels, the product details drawn from SearchCodeViewState, and a full-width
 * add-product button. It keeps no state of its own. The view state is handed to
 * StoreTransferProductView, gram-count edits go up through onChangeSearchGramCountValue, and the
 * button calls addProduct. The caller must update searchCodeViewState after each scan or edit for
 * the panel to show new values.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.camera.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.SearchCodeViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferProductView
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft

@Composable
fun StoreTransferCameraProductContainer(
    searchCodeViewState: SearchCodeViewState,
    addProduct: () -> Unit,
    onChangeSearchGramCountValue: (String) -> Unit
) {
    // clip comes before background so the white fill follows the shape. With the order reversed,
    // the white would paint square corners behind the rounded clip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapesOnlyTopRightAndTopLeft)
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // Start alignment left-aligns the labels. Each label then adds its own 20dp start padding,
        // while the button spans the width with 16dp side insets.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both labels use the same 20dp start and top padding, which gives equal vertical gaps
            // as they stack.
            SosText(
                text = "Barkod veya Karekod okutabilirsiniz.",
                modifier = Modifier.padding(start = 20.dp, top = 20.dp),
            )

            SosText(
                text = "Okutulan Ürün",
                modifier = Modifier.padding(start = 20.dp, top = 20.dp),
            )

            // The state is passed through unchanged. This composable does not hold or validate the
            // typed gram count. The button below adds a 60dp top gap after this view.
            StoreTransferProductView(
                state = searchCodeViewState,
                onChangeSearchGramCountValue = onChangeSearchGramCountValue
            )


            // Add Product Button
            SosButton(
                text = stringResource(R.string.wastage_register_add_product_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 30.dp),
                textColor = MaterialTheme.colorScheme.onPrimary,
                textStyle = MaterialTheme.typography.labelLarge,
                shape = RoundedCornerShape(16.dp),
                onClick = { addProduct() }

            )
        }

    }
}
