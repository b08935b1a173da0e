/*
 * Function object that calls popBackStackSafe on its held NavController each time it is invoked.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.navigation.NavController
import com.a101.sys.utils.extensions.popBackStackSafe

class PopBackStackSafeAction(private val navController: NavController): () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }

}
