/*
 * Exposes Role.toUiName() through a composable invoke operator, so callers can turn a role into
 * its display string during composition.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.navigation.nested.workorder.add.util.toUiName
import androidx.compose.runtime.Composable

internal object RoleUiNameMapper {
    @Composable
    operator fun invoke(role: Role): String {
        // Returns role.toUiName() unchanged.
        return role.toUiName()
    }
}
