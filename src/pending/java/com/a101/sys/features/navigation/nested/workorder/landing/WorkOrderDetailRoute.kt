/*
 * Navigation destination content that renders WorkOrderDetailScreen with the held navController
 * and the current composer.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailScreen
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

class WorkOrderDetailRoute(private val navController: NavHostController) :
    Lambda<Unit>(4),
    (AnimatedVisibilityScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The animated scope, back stack entry and incoming index are not read, so no route arguments
     * reach the screen from this route.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        it: NavBackStackEntry,
        composer: Composer,
        index: Int
    ) = WorkOrderDetailScreen(navController = navController,
            composer = composer,
            index = 8)
}
