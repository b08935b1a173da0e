/*
 * Fills a lazy list with stores grouped by employee. For each map entry, in the map's iteration
 * order, it adds a name header and then one clickable row per store. A tap is reported to onSelect
 * as the pair of that group's employee and the tapped store.
 */
package com.a101.sys.features.screen.visitation.create

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.screen.storedetail.Employee

class StoreSelectModalContent(
    private val groupedStoreList: Map<Employee, List<StoreData>>,
    private val onSelect: (Pair<Employee, StoreData>) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One header per employee, followed by that employee's stores
        groupedStoreList.forEach { (groupHeader, list) ->
            scope.item {
                // Null name parts become empty strings, so an employee with no names still gets a
                // header row, containing only a single space.
                val header = "${groupHeader.name.orEmpty()} ${groupHeader.lastName.orEmpty()}"
                Text(
                    modifier = Modifier
                        .padding(16.dp),
                    text = header,
                    lineHeight = 1.5.em,
                    fontSize = 16.sp
                )
            }
            // Every store row is followed by a divider, including the last row of a group.
            scope.items(list) { item ->
                StoreListItem(
                    item,
                    onClick = { store ->
                        onSelect(groupHeader to store)
                    }
                )
                SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            scope.item {
            }
        }
    }
}
