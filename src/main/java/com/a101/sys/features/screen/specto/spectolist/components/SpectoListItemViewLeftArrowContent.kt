/*
 * Row content for a list item: a left arrow circle icon followed by the label "Üstlen", both laid
 * out by the caller's Row.
 */
package com.a101.sys.features.screen.specto.spectolist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Composable
fun RowScope.SpectoListItemViewLeftArrowContent() {
    Image(
        painter = painterResource(R.drawable.ic_arrows_left_circle),
        contentDescription = "Left Arrow Icon"
    )
    Text("Üstlen")
}
