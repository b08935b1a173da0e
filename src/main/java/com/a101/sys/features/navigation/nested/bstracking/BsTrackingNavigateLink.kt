package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingNavigateLink(
    private val navController: NavController
) : Function4<String, String, String, String?, Unit> {

    override fun invoke(name: String, index: String, storeId: String, title: String?) {
        // A null title becomes an empty string. name and storeId go on unchanged.
        BSTrackingQuestionsScreenDeepLinks(
            navController = navController,
            name = name,
            storeId = storeId,
            condition = title ?: ""
        )
    }
}
