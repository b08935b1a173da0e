/*
 * Sends a picked location and the current question id back to the previous screen, then pops.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

internal class BsTrackingSetLatLngAndQuestion(private val navController: NavController, private val questionId: Ref.ObjectRef<String>) : (LatLng) -> Unit {
    override fun invoke(latLng: LatLng) {
        // For example 41.0 and 29.0 give "41.0-29.0"; a negative longitude gives a double dash, as
        // in "41.0--3.5".
        val latLngString = "${latLng.latitude}-${latLng.longitude}"
        navController.previousBackStackEntry?.savedStateHandle?.set("latlong", latLngString)
        // Reads the shared ref at call time, so a value set after construction is used.
        navController.previousBackStackEntry?.savedStateHandle?.set("questionId", questionId.element)
        navController.popBackStack()
    }
}
