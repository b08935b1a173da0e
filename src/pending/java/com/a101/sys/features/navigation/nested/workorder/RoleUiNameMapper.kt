package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.navigation.nested.workorder.add.util.toUiName
import androidx.compose.runtime.Composer
import r1.o_2

internal object RoleUiNameMapper : (Role, Composer, Int) -> String {
    override fun invoke(role: Role, composer: Composer, dirty: Int): String {
        val composerImpl = composer as o_2
        composerImpl.a0(440660468)
        // Returns role.toUiName() unchanged; the a0 and t(false) calls only bracket it.
        val uiName = role.toUiName()
        composerImpl.t(false)
        return uiName
    }
}
