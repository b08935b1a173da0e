/*
 * Lays out one audit row, with the form type label and a start/continue button on the left and up
 * to three score cells on the right. A null audit still renders the label and a not-ongoing
 * button, but no cells. isScoreListVisible is passed down to every cell and decides whether it
 * shows a score or a check mark.
 */
package com.a101.sys.features.screen.isgaudit.list.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.usecase.audit.StoreAudit
import com.a101.sys.features.component.SosText

@Composable
fun ISGRowContent(
    audit: StoreAudit?,
    onClick: () -> Unit,
    isCanAudit: Boolean,
    formTypeString: String,
    isScoreListVisible: Boolean = true
) {

    // Both halves use weight 0.5 with fill, so they split whatever width the fixed 16dp spacer
    // between them leaves.
    Row(
        modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Left side of the row
        Column(
            Modifier.weight(0.5f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SosText(
                text = formTypeString,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(8.dp))
            // A null audit falls back to false, so the button shows its not-started state.
            ISGAuditButton(
                isOngoing = audit?.isOngoing ?: false,
                onClick = onClick
            )
        }
        // Padding on all sides gives this Spacer a width of 16dp.
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(8.dp))

        // Right side of the row

        Row(
            Modifier
                .fillMaxWidth()
                .weight(0.5f, true),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Scores are sorted by ascending id and cut to the first three. For example, ids 5, 2,
            // 9, 7 render as 2, 5, 7. Fewer scores give fewer cells, and a null audit or list
            // gives none.
            audit?.auditScoreList?.sortedBy { it.id }?.take(3)?.forEachIndexed { index, auditScore ->
                ISGAuditItem(auditScore, when (index) {
                    // Alpha goes by position: the first cell is 0.3, the second 0.5, and the third
                    // is 1f. With ids 2, 5, 7, only the id-7 cell is fully opaque.
                    0 -> {
                        0.3f
                    }

                    1 -> {
                        0.5f
                    }

                    else -> {
                        1f
                    }
                }, isScoreListVisible)
            }
        }

    }
}
