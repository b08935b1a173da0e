/*
 * Serves as the callback for a picked map location. It stores the coordinates as the answer to the
 * question with the given id, then leaves the current screen.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.navigation.NavController
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import com.google.android.gms.maps.model.LatLng

class LocationPickedHandler(
    private val viewModel: WorkOrderDetailViewModel,
    private val id: String,
    private val navController: NavController
) : (LatLng) -> Unit {
    override fun invoke(location: LatLng) {
        // Stored as text joined by a dash: latitude 41.0 and longitude -29.0 give "41.0--29.0".
        viewModel.onAnswerChanged(
            id,
            "${location.latitude}-${location.longitude}"
        )
        // Pops only after onAnswerChanged has been called, so the answer is recorded before the
        // screen is left.
        navController.popBackStack()
    }
}
