package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Same assignment as BsTrackingFormIdArgType, so every argument it configures gets NavType.StringType.
 */
internal object BsTrackingFormTitleArgType : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
