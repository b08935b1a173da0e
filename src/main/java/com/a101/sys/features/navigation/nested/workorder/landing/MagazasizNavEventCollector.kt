/*
 * Maps each magazasiz navigation event to one NavHostController action: going back pops the stack,
 * while the error and success events navigate to fixed routes.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.NavEventMagazasiz
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.NavHostController

class MagazasizNavEventCollector(private val navController: NavHostController) :
    FlowCollector<NavEventMagazasiz> {
    override suspend fun emit(value: NavEventMagazasiz) {
        when (value) {
            NavEventMagazasiz.GoBack -> navController.popBackStack()
            // Routes are plain strings, so "error" and "success" must match destinations
            // registered in the nav graph.
            NavEventMagazasiz.ShowError -> navController.navigate("error")
            NavEventMagazasiz.ShowSuccess -> navController.navigate("success")
        }
    }
}
