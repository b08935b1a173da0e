/*
 * A no-argument callback that pops the given NavController's back stack through popBackStackSafe
 * when invoked.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.navigation.NavController
import com.a101.sys.utils.extensions.popBackStackSafe

class PopBackStackAction(private val navController: NavController): () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
