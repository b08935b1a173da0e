/*
 * Draws one tappable row: a small profile circle, a 12dp gap, then the name in the surface text
 * color. Both name parts go unchanged to the circle and to the text.
 */
package com.a101.sys.features.screen.organizationlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.ProfileSize
import com.a101.sys.features.component.SosProfileCircle
import com.a101.sys.features.component.SosText

/**
 * One person in an organization list: initials circle and full name; the whole row is clickable.
 */
@Composable
fun PersonalRowItem(
    onClick: () -> Unit,
    name: String,
    lastname: String,
) {
    // clickable comes before padding, so the 16dp/8dp padding lies inside the touch area and the
    // whole padded row reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosProfileCircle(modifier = Modifier, size = ProfileSize.SMALL, name = name, lastName = lastname)
        Spacer(modifier = Modifier.width(12.dp))
        // The two names are joined with one space, so an empty lastname still leaves a trailing
        // space, e.g. "Ali" and "" give "Ali ".
        SosText(text = "$name $lastname", color = MaterialTheme.colors.onSurface, style = MaterialTheme.typography.body1)
    }
}
