package com.a101.sys.features.screen.buddybs.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosText

// Title item shown at the top of the date type list
internal val dateTypeListTitle: @Composable LazyItemScope.() -> Unit = {
    SosText(
        text = "Vekalet Süresi Seç",
        modifier = Modifier.padding(horizontal = 16.dp),
        fontSize = 16.sp,
        style = TextStyle(fontWeight = FontWeight.Bold)
    )
    Spacer(modifier = Modifier.height(20.dp))
    Unit
}
