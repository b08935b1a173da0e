/*
 * Holds one reusable composable lambda that draws a horizontal dashboard item from a BannerDTO
 * built inline with fixed arguments.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.a101.sys.data.model.banner.BannerDTO

// Sample horizontal item backed by an empty banner.
object ComposableSingletonsSosDashboardHorizontalItemKt {
    internal var lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
        key = 1791455159,
        tracked = false,
        block = @Composable {
            // The BannerDTO gets eight positional arguments, so their order must match its
            // constructor, and onClickDetail does nothing.
            SosDashboardHorizontalItem(
                data = BannerDTO("", 1, false, "", 1 ,1, "", ""), onClickDetail = {}
            )
        }
    )
}
