/*
 * Supplies the body of a lazy list item that shows an empty-list placeholder when the view state
 * holds no products, and shows nothing otherwise.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.features.component.SosText

/**
 * The state instance comes from construction, and its productList is read each time the content
 * composes.
 */
class EmptyListItemContent(
    private val viewState: AstrasSuggestionViewState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When the list has products, nothing is emitted, so the item takes up no space.
        if (viewState.productList.isEmpty()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spacer puts a fixed gap between the item's top edge and the image.
                Spacer(Modifier.height(64.dp))
                // The image is decorative, so contentDescription is null and accessibility
                // services skip it.
                Image(painter = painterResource(id = R.drawable.ic_empty_list), contentDescription = null)
                SosText(text = "Liste Boş", fontSize = 20.sp)
                Spacer(Modifier.height(8.dp))
                // The embedded newline splits the message into two centered lines.
                SosText(
                    text = "Henüz listede ürün yok. Ürün eklemesi için\nAstras önerisini çalıştırın.",
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
