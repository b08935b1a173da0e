/*
 * Opens the banner detail destination with the given JSON string appended as its json query
 * argument.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

class NavToBannerDetail(
    private val navController: NavHostController
): (String) -> Unit {
    override fun invoke(json: String) {
        navController.navigate("${NavScreen.BannerDetail.route}?json=$json")
    }
}
