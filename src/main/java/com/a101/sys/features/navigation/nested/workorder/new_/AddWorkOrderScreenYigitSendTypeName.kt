/*
 * Maps a send type to its display name through its toUiName extension, for use as a label
 * function.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.util.toUiName

object AddWorkOrderScreenYigitSendTypeName : (GonderimTipi) -> String {
    override fun invoke(type: GonderimTipi): String {
        return type.toUiName()
    }
}
