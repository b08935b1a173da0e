/*
 * Draws one tab-like menu entry: a centered title whose color shows its state, plus an underline
 * bar when the entry is selected. Highlight and selection are independent inputs, and only the
 * title text responds to clicks.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun MenuItem(
    menuTitle: String,
    isSelected: Boolean,
    isHighlighted: Boolean,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clickable is applied after the horizontal padding, so the 16dp margins on each side
            // do not react to taps.
            SosText(
                text = menuTitle,
                color = when {
                    // Highlight outranks selection: when both flags are true the text is red, but
                    // the underline below still appears because it checks isSelected alone.
                    isHighlighted -> SosColors.red
                    isSelected -> SosColors.BLACK
                    else -> SosColors.darkGray
                },
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.SemiBold
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable { onClick() }
            )

            // Padding of 4dp on each side makes this spacer an 8dp gap between the title and the
            // underline.
            Spacer(Modifier.padding(4.dp))
            if (isSelected) {
                // Underline marking the selected item
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(60.dp)
                        .height(2.dp)
                        .background(SosColors.pureBlue)
                )
            }
        }
    }
}
