package com.a101.sys.features.navigation.nested.workorder.answers

import Q2.J_2

import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel
import com.google.android.gms.maps.model.LatLng

import qb.c_2

internal class LocationAnswerCallback(
    private val workOrderDetailViewModel: WorkOrderDetailModel,
    private val id: String,
    private val navController: J_2
) : c_2 {
    override fun invoke(location: LatLng) {
        // The answer is O and P joined by a hyphen. For example, O=41.0 and P=-29.0 gives
        // "41.0--29.0".
        workOrderDetailViewModel.onAnswerChanged(id, "${location.O}-${location.P}")
        navController.t()
    }
}
