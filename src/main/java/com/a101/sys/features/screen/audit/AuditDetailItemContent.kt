/*
 * Draws the detail-list entry at a given index. It shows a row with icon, title and body when both
 * the item and its body exist, and then an inset divider in every case.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosDivider

class AuditDetailItemContent(
    private val items: List<AuditDetailItem?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        // The body is copied to a local so that the null check below smart-casts it to non-null
        // for bodyText.
        val body = item?.body
        // A null item or a null body skips the row but still draws the divider, so each index
        // yields exactly one divider.
        if (item != null && body != null) {
            AuditDetailRowItem(
                iconId = item.iconRes,
                title = item.titleRes,
                bodyText = body
            )
        }

        SosDivider(
            modifier = Modifier.padding(start = 60.dp, end = 16.dp),
        )
    }
}
