package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.a101.sys.features.navigation.nested.workorder.new_.AddWorkOrderScreenYigit

/**
 * The content HiltPreviewActivity sets: the create-work-order screen on its own nav controller.
 */
internal object ComposableSingletonsAddWorkOrderScreenYigitKt {
    val lambda_1: @Composable () -> Unit = {
        AddWorkOrderScreenYigit(navController = rememberNavController())
    }
}
