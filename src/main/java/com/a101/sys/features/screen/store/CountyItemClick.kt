/*
 * Click callback for one county entry: passes its county to onCountySelected, then sets the shared
 * countyExpanded state to false.
 */
package com.a101.sys.features.screen.store

import androidx.compose.runtime.MutableState
import com.a101.sys.data.model.store.County

private class CountyItemClick(
    private val onCountySelected: (County) -> Unit,
    private val county: County,
    private val countyExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onCountySelected(county)
        countyExpanded.value = false
    }
}
