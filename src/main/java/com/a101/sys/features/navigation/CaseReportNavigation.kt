/*
 * Opens the case-report camera-with-message route, putting the pair's first value in cameraUriData
 * and adding a fixed chatId=3 segment.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class CaseReportNavigation(private val navController: NavHostController) : (Pair<String, String?>) -> Unit {
    override fun invoke(cameraResult: Pair<String, String?>) {
        navController.navigate(
            NavScreen.CaseReportCameraWithMessage.route + "/cameraUriData=${cameraResult.first}" + "/chatId=3"
        )
    }
}
