/*
 * Draws a full-width work-order search field: a white strip with horizontal padding holds a
 * bordered card, and inside it is a text field with a hint and a leading search icon. The caller
 * owns the text. The field shows whatever value it is given and passes each edit back through the
 * callback, keeping no state of its own. A private preview wraps the field in the app theme with
 * fixed sample text.
 */
package com.a101.sys.features.navigation.nested.workorder.header

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.ui.theme.A101SOSTheme

@Composable
private fun PreviewSearchBar(){
    // The theme wrapper supplies the MaterialTheme typography that the placeholder text reads.
    A101SOSTheme() {
        SosWorkOrderSearch(
            text = "Text",
            onValueChange = {}
        )
    }
}


/**
 * A null text is shown as an empty string through orEmpty, so callers can pass an unset query
 * directly.
 */
@Composable
fun SosWorkOrderSearch(
    text: String?,
    onValueChange: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, shape = RectangleShape)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The integer given to RoundedCornerShape is a percent of the card's shorter side, so a
        // card 50dp tall gets 6dp corners. The one-dp border colour is parsed from a hex string
        // each time this recomposes.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(12),
            border = BorderStroke(width = 1.dp, color = Color(android.graphics.Color.parseColor("#E5E7E9")))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The edit lambda passes each new string on unchanged, with no trimming or
                // filtering here.
                SosTextField(
                    value = text.orEmpty(),
                    onValueChange = { onValueChange(it) },
                    placeholder = {
                        SosText(
                            text = stringResource(R.string.add_work_order_search_hint),
                            style = MaterialTheme.typography.body2,
                            color = colorResource(R.color.subTextColor)
                        )
                    },
                    leadingIcon = {

                        Image(
                            painter = painterResource(R.drawable.ic_work_order_search),
                            contentDescription = ""
                        )
                    }
                )
            }
        }
    }

}
