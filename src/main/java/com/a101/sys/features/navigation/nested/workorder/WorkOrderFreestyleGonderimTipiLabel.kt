/*
 * Singleton that turns a GonderimTipi into its display string through toUiName; the Composer and
 * Int parameters are accepted but not used.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.util.toUiName
import androidx.compose.runtime.Composer

internal object WorkOrderFreestyleGonderimTipiLabel : (GonderimTipi, Composer, Int) -> String {

    override fun invoke(gt: GonderimTipi, k_: Composer, i: Int): String {
        return gt.toUiName()
    }
}
