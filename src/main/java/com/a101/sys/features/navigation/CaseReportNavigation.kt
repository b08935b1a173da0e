package com.a101.sys.features.navigation

import Z2.H_2
import Z2.u_2
import tb.j_2

private class CaseReportNavigation(private val navController: H_2) : (j_2<String, String>) -> Unit {
    override fun invoke(it: j_2<String, String>) {
        // Only X enters the route, e.g. X = "abc" gives .../cameraUriData=abc/chatId=3.
        u_2.q(
            navController,
            NavScreen.CaseReportCameraWithMessage.route + "/cameraUriData=${it.X}" + "/chatId=3",
            null,
            6
        )
    }
}
