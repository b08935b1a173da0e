/*
 * Row content for a list item's reject action: a close icon, a 2 dp gap and the label "Reddet",
 * all placed by the caller's Row.
 */
package com.a101.sys.features.screen.specto.spectolist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

@Composable
fun RowScope.SpectoListItemViewRejectContent() {
    Image(
        painter = painterResource(R.drawable.ic_circle_close_bg),
        contentDescription = "Circle Close Icon",
    )

    // Puts a small horizontal gap between the icon and the label.
    Spacer(modifier = Modifier.width(2.dp))

    Text("Reddet")
}
