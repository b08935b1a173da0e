/*
 * Callback that opens the map route for a question's coordinates.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.data.model.workorder.WorkOrderQuestion

import androidx.navigation.NavHostController

private class ShowMapAction(
    private val navController: NavHostController
) : (WorkOrderQuestion) -> Unit {
    override fun invoke(q: WorkOrderQuestion) {
        // Both coordinates must be non-null and non-empty, otherwise nothing happens; e.g. "41.0"
        // and "29.0" navigate to "showMap/41.0/29.0".
        if (!q.latitude.isNullOrEmpty() && !q.longitude.isNullOrEmpty()) {
            val mapPoint = "${q.latitude}/${q.longitude}"
            navController.navigate("showMap/$mapPoint")
        }
    }
}
