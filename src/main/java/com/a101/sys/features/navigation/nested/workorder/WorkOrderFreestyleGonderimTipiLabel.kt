package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.util.toUiName
import r1.k_2

internal object WorkOrderFreestyleGonderimTipiLabel : (GonderimTipi, k_2, Int) -> String {

    /**
     * The label comes from toUiName, not from a string resource, so the composer arguments go
     * unused.
     */
    override fun invoke(gt: GonderimTipi, k_: k_2, i: Int): String {
        return gt.toUiName()
    }
}
