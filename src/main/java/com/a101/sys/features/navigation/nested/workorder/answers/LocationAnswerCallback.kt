/*
 * Records a location picked on a map as the answer stored under id on the work order detail model,
 * then pops the navigation back stack.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import kotlin.jvm.functions.Function1
import androidx.navigation.NavHostController

import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel
import com.google.android.gms.maps.model.LatLng


/**
 * This class is used as a plain (LatLng) -> Unit function, and id is the key passed to
 * onAnswerChanged.
 */
internal class LocationAnswerCallback(
    private val workOrderDetailViewModel: WorkOrderDetailModel,
    private val id: String,
    private val navController: NavHostController
) : (LatLng) -> Unit {
    override fun invoke(location: LatLng) {
        // The answer is latitude and longitude joined by a hyphen. For example, 41.0 and -29.0 give
        // "41.0--29.0".
        workOrderDetailViewModel.onAnswerChanged(id, "${location.latitude}-${location.longitude}")
        navController.popBackStack()
    }
}
