/*
 * Joins path, index and image flag with "+", stores the result under "photo" on the previous
 * entry, then pops.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingSetPhoto(private val navController: NavController) : (String, String, String) -> Unit {
    override fun invoke(path: String, argIndex: String, argIsImages: String) {
        navController.apply {
            // For example "a.jpg", "2" and "true" give "a.jpg+2+true".
            val photoResult = "$path+$argIndex+$argIsImages"
            previousBackStackEntry?.savedStateHandle?.set("photo", photoResult)
            popBackStack()
        }
    }
}
