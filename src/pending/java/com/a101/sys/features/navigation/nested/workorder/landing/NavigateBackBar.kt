package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.component.SosNavigateBack
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer

class NavigateBackBar(private val navController: NavHostController) :
    Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    /**
     * The incoming index is not forwarded. SosNavigateBack always gets 0, and back pops one entry.
     */
    override fun invoke(
        composer: Composer,
        index: Int
    ) = SosNavigateBack(navigateBack = { navController.popBackStack() },
            composer = composer,
            index = 0)
}
