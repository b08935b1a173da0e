package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.navigation.NavController
import androidx.compose.runtime.MutableIntState
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class AddWorkOrderScreenYigitCameraNavigate(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavController,
    private val questionIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The sheet type is reset before navigation starts.
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
        // The route embeds the index as a path segment: if intValue is 2, the route is camera/2.
        navController.navigate("camera/${(questionIndex as MutableIntState).intValue}")
    }
}
