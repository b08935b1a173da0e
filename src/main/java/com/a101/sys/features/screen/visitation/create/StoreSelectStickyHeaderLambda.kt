/*
 * Draws the sticky header for one employee's group in a store list, using the entry that pairs
 * that employee with their stores.
 */
package com.a101.sys.features.screen.visitation.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.storedetail.Employee

/**
 * Sticky header content showing the full name of the entry's employee.
 */
internal class StoreSelectStickyHeaderLambda(
    private val entry: Map.Entry<Employee, List<StoreData>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Null name parts become empty strings, which leaves a stray space in the name.
        StoreListHeader(fullName = "${entry.key.name.orEmpty()} ${entry.key.lastName.orEmpty()}")
    }
}
