/*
 * Draws the summary header over the store-transfer approval list: a blue accent bar next to a
 * fixed Turkish label around the item total, then a row of two ExpenseStatus tiles for the excess
 * and missing counts. It keeps no state; the caller supplies all three values ready to show.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.productcheck.approve.components.ExpenseStatus
import com.a101.sys.features.ui.theme.SosColors

@Composable
internal fun StoreTransferApproveHeader(
    count: String,
    excessCount: Int,
    missingCount: Int,
) {
    Column(
        modifier = Modifier
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // The accent bar and label share this row and are centred vertically, so the 32dp bar
        // lines up with the middle of the h4 text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(32.dp)
                    .background(
                        color = SosColors.blue,
                        shape = RoundedCornerShape(4.dp)
                    )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // count is a String placed into the label as given, with no number formatting or
            // pluralisation, so the caller must pass it already formatted.
            SosText(
                text = "Toplam $count Kalem",
                style = MaterialTheme.typography.h4
            )
        }
        // Both children use weight(1f), so they split the width left after the 8dp spacer equally
        // and SpaceBetween has no free space to distribute; for example, 328dp of width gives each
        // tile 160dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only the isExpense flag and the count tell the two calls apart: true goes with
            // excessCount here and false with missingCount below, so changing one pairing without
            // the other mismatches flag and number.
            ExpenseStatus(
                modifier = Modifier.weight(1f),
                isExpense = true,
                count = excessCount,
            )
            Spacer(Modifier.width(8.dp))
            ExpenseStatus(
                modifier = Modifier.weight(1f),
                isExpense = false,
                count = missingCount,
            )
        }
    }
}
