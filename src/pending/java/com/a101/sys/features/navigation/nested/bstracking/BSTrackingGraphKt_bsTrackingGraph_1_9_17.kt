package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BSTrackingGraphKt_bsTrackingGraph_1_9_17(
    private val navController: NavController
) : Function4<String, String, String, String?, Unit> {

    override fun invoke(name: String, index: String, storeId: String, title: String?) {
        // A null title becomes an empty string. qrId takes name and qrLocation takes storeId.
        BSTrackingQuestionsScreenDeepLinks(
            navController = navController,
            qrId = name,
            qrLocation = storeId,
            title = title ?: ""
        )
    }
}
