/*
 * Supplies the shared frame for sheet-style modals: a full-width white column with rounded top
 * corners and a drag handle at the top. The caller's content follows in a ColumnScope, so it can
 * use column alignment and weight modifiers.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color

@Composable
fun SosModalBase(
    content: @Composable ColumnScope.() -> Unit
) {
    // Clip runs before background, so the white fill is cut to 16dp top corners. The bottom
    // corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp, 16.dp))
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The handle is always the first child, 10dp below the top edge, before any caller
        // content.
        SosModalHandle(Modifier.padding(top = 10.dp))
        content()
    }
}
