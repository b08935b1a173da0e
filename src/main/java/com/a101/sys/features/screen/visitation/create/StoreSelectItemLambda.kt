package com.a101.sys.features.screen.visitation.create

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.storedetail.Employee

/**
 * Passes the selected store, paired with the employee of [entry], to [onSelect].
 */
internal class StoreSelectItemLambda(
    private val onSelect: (Pair<Employee, StoreData>) -> Unit,
    private val entry: Map.Entry<Employee, List<StoreData>>,
) : (StoreData) -> Unit {
    override fun invoke(storeData: StoreData) {
        // The employee is always the one from the entry given at construction.
        onSelect(Pair(entry.key, storeData))
    }
}
