/*
 * Fills a lazy list with selectable visit plan types, one row per type, with dividers between
 * rows. Each row reports its own type to onSelect.
 */
package com.a101.sys.features.screen.visitation.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.features.component.SosDivider

class VisitPlanTypeListContent(
    private val onSelect: (VisitPlanType) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The first plan type is not offered for selection
        val planTypes = VisitPlanType.values().drop(1)

        scope.items(
            count = planTypes.size,
        ) { index ->
            val planType = planTypes[index]

            val displayName = planType.displayName
            // Keyed on onSelect and planType, the click lambda is reused across recompositions and
            // rebuilt only when either changes.
            val onItemClick = remember(onSelect, planType) { { onSelect(planType) } }

            VisitTypeListItem(
                type = displayName,
                onClick = onItemClick
            )

            // Dividers go only between rows: with three types, they follow indexes 0 and 1 but not
            // 2.
            if (index < planTypes.lastIndex) {
                SosDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                )
            }
        }
    }
}
