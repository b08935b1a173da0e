/*
 * Maps a role to the display name given by its toUiName extension, for label use.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.navigation.nested.workorder.add.util.toUiName

object AddWorkOrderScreenYigitRoleName : (Role) -> String {
    override fun invoke(role: Role): String {
        return role.toUiName()
    }
}
