/*
 * Draws a full-width, 32dp-tall rounded button with an arrow icon followed by a label, and both
 * the label and the fill depend on isOngoing. The whole Row is the click target, so a tap on the
 * icon, the label or the empty space around them all fire onClick.
 */
package com.a101.sys.features.screen.isgaudit.list.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText

@Composable
fun ISGAuditButton(isOngoing: Boolean, onClick: () -> Unit) {
    // The label and the colour on the next line switch on the same flag, so the two states always
    // differ in both text and fill.
    val text = if (isOngoing) "Devam Et" else "Başla"
    val color = if (isOngoing) Color(0xFFFBF7EC) else Color(0xFFEEF6F3)

    // The background is drawn with the 12dp shape before clip, and clickable comes after clip, so
    // the press ripple stays inside the same rounded corners.
    Row(
        Modifier
            .height(32.dp)
            .fillMaxWidth()
            .background(color, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right_c),
            contentDescription = "",
            tint = Color.Black
        )
        // The label sits 2dp right of the icon, and both are black in either state.
        SosText(
            modifier = Modifier.padding(start = 2.dp),
            text = text,
            color = Color.Black,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
