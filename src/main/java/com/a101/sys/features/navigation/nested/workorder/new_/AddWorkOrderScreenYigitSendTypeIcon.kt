/*
 * Maps a send type to its icon value through toIcon; a null result is handed back unchanged.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.util.toIcon

object AddWorkOrderScreenYigitSendTypeIcon : (GonderimTipi) -> Int? {
    override fun invoke(type: GonderimTipi): Int? {
        return type.toIcon()
    }
}
