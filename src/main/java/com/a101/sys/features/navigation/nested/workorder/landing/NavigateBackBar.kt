/*
 * Provides a composable back button as a function object, so an instance can fill any @Composable
 * () -> Unit slot and render SosNavigateBack wired to the held navController.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.component.SosNavigateBack
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable

class NavigateBackBar(private val navController: NavHostController) :
    @Composable () -> Unit {
    /**
     * Back pops one entry.
     */
    @Composable
    override fun invoke() = SosNavigateBack(onClick = { navController.popBackStack() })
}
