/*
 * Click callback for one region entry: passes its region to onRegionSelected, then sets the shared
 * regionExpanded state to false.
 */
package com.a101.sys.features.screen.store

import androidx.compose.runtime.MutableState
import com.a101.sys.data.model.store.Region

private class RegionItemClick(
    private val onRegionSelected: (Region) -> Unit,
    private val region: Region,
    private val regionExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onRegionSelected(region)
        regionExpanded.value = false
    }
}
