/*
 * A no-argument callback that hides the bottom sheet and navigates to the camera route for the
 * given id.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenCameraAction(
  private val scope: CoroutineScope,
  private val sheetState: ModalBottomSheetState,
  private val navController: NavHostController,
  private val id: String?
) : Function0<Unit> {
  override operator fun invoke() {
    // hide suspends, so it is launched in the scope, and navigation does not wait for the sheet to
    // finish closing.
    scope.launch {
      sheetState.hide()
    }
    navController.navigate("camera/$id")
  }
}
