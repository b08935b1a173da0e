/*
 * Pops the back stack once when the role state holds null, so a screen that needs a role closes
 * itself.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.a101.sys.domain.usecase.role.Role

suspend fun rolPopEffect(navController: NavHostController,unvanState : State<Role?>){
    if(unvanState.value == null){
        navController.popBackStack()
    }
}
