/*
 * Singleton function that maps a GonderimTipi to a nullable Int by delegating to its toIcon
 * extension.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.util.toIcon

internal object WorkOrderFreestyleGonderimTipiIcon : (GonderimTipi) -> Int? {

    override fun invoke(gt: GonderimTipi): Int? {
        return gt.toIcon()
    }
}
