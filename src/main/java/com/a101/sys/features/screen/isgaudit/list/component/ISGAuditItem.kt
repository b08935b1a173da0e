/*
 * Draws one score cell: a date line, a gap, then a 46x32dp rounded box in the primary colour. When
 * isScoreListVisible is true, the box shows the rounded score on a fill whose alpha is the
 * caller's colorAlpha. When it is false, the box shows a check icon on a fully opaque fill.
 * ISGRowContent chooses colorAlpha from the cell's position.
 */
package com.a101.sys.features.screen.isgaudit.list.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditScore
import com.a101.sys.features.component.SosText
import kotlin.math.roundToInt

@Composable
fun ISGAuditItem(auditScore: AuditScore, colorAlpha: Float, isScoreListVisible: Boolean) {
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null date shows as empty text instead of failing.
        SosText(
            text = auditScore.date ?: "",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )
        // Padding on all sides of an empty Spacer makes it 16dp by 16dp, so the gap under the date
        // is 16dp.
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(8.dp))

        // colorAlpha is used only in score mode, and check mode forces alpha to 1f, so the
        // positional dimming never applies to check icons.
        Box(
            modifier = Modifier
                .height(32.dp)
                .width(46.dp)
                .background(
                    MaterialTheme.colorScheme.primary
                        .copy(alpha = if (isScoreListVisible) colorAlpha else 1f),
                    RoundedCornerShape(12.dp)
                )
        ) {
            if (isScoreListVisible) {
                // roundToInt rounds to the nearest integer, with ties going up: 84.5 becomes "85"
                // and 84.4 becomes "84". A NaN score makes it throw IllegalArgumentException.
                SosText(
                    modifier = Modifier.align(Alignment.Center),
                    text = auditScore.score.roundToInt().toString(),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            } else {
                // The icon fills the box minus 6dp on each side, which leaves a 34x20dp drawing
                // area.
                Icon(
                    painter = painterResource(R.drawable.ic_check_one),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(6.dp),
                    tint = Color.White
                )
            }
        }
    }

}
